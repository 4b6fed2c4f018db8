/*
 * Runs one classic Bluetooth SPP link as an RxJava pipeline behind a lazily created singleton.
 * `connect()` resets the subjects and feeds the device into a chain. The chain closes any old
 * link, opens an RFCOMM socket on a worker thread, opens the streams and starts a thread that
 * pushes received text lines into `msgSubject`. The volatile `connected` flag and `socket`, plus
 * the two streams, are shared between these threads, and `stopInner()` clears or closes them. Each
 * write runs on its own thread and reports through a one-shot subject. Read failures go to
 * `failureSubject`, which is kept across connects.
 */
package org.solvotro.finixview.bluetooth.le.core.spp.m2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Scanner;
import java.util.UUID;

/**
 * 这个类负责与蓝牙设备的连接，数据交互等功能.
 */

public class BtConnectManager implements IBtConnectManager {

    /**
     * 传统蓝牙SPP服务的UUID，所有传统蓝牙通过SPP服务进行蓝牙通信的设备都是同一个UUID
     */
    private static final String SerialPortServiceClass_UUID = "00001101-0000-1000-8000-00805F9B34FB";

    private static final String TAG = BtConnectManager.class.getName();

    /**
     * Set by the connect worker and cleared by `stopInner`, `onBtConnectError` and the reader;
     * `volatile` lets each thread see the other threads' writes.
     */
    private volatile boolean connected = false;
    /**
     * Replaced on every connect; the reader compares against it to notice it has been superseded.
     */
    private volatile BluetoothSocket socket;
    private InputStream mInputstream;
    private OutputStream mOutputStream;
    /**
     * The current chain's subscription, disposed by the next `connect()` so the old observer stops
     * receiving lines.
     */
    Disposable disposable;


    private static volatile BtConnectManager btConnectManager;

    /**
     * Double-checked locking: the `volatile` field makes the instance fully built before other
     * threads can see it.
     */
    public static BtConnectManager getInstance() {
        if (btConnectManager == null) {
            synchronized (BtConnectManager.class) {
                if (btConnectManager == null)
                    btConnectManager = new BtConnectManager();
            }
        }
        return btConnectManager;
    }

    /**
     * These three are recreated by `connect()`, because a completed or errored `PublishSubject`
     * emits nothing more. `failureSubject` is never replaced, so its subscribers hear about every
     * connection.
     */
    private PublishSubject<BluetoothDevice> deviceSubject = PublishSubject.create();
    private PublishSubject<BluetoothSocket> connectSubject = PublishSubject.create();
    private PublishSubject<String> msgSubject = PublishSubject.create();
    private PublishSubject<Boolean> failureSubject = PublishSubject.create();

    private BtConnectManager() {
        failureSubject.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean)
                    toast("连接中断");
            }
        });
    }

    /**
     * Must run after the subjects are recreated and before the device is emitted, since a
     * `PublishSubject` gives nothing to late subscribers.
     */
    private void acceptingDevice() {
        deviceSubject
                .flatMap(new Function<BluetoothDevice, ObservableSource<BluetoothSocket>>() {
                    @Override
                    public ObservableSource<BluetoothSocket> apply(BluetoothDevice bluetoothDevice) throws Exception {
                        // Closes the previous link before opening a new one; an `IOException` here
                        // errors the whole chain.
                        stopInner();
                        new Thread(new ConnectRunnable(bluetoothDevice)).start();
                        return connectSubject;
                    }
                })
                .flatMap(new Function<BluetoothSocket, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(BluetoothSocket bluetoothSocket) throws Exception {
                        // Runs on the `ConnectRunnable` thread that emitted the socket, so the
                        // streams are set before the reader thread starts.
                        mInputstream = bluetoothSocket.getInputStream();
                        mOutputStream = bluetoothSocket.getOutputStream();
                        new Thread(new ReceiveRunnable()).start();
                        return msgSubject;
                    }
                })
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        toast(s);
                    }

                    // A failed connect arrives here through `connectSubject`'s error.
                    @Override
                    public void onError(Throwable e) {
                        toast("连接中断");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public Observable<Boolean> stop() {
        try {
            stopInner();
            return Observable.just(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Observable.just(false);
    }

    /**
     * The flag is cleared first so the reader loop exits. Closing the socket makes a reader
     * blocked in `nextLine` fail, and that failure emits `true` on `failureSubject`.
     */
    private void stopInner() throws IOException {
        connected = false;
        if (socket != null)
            socket.close();
        if (mInputstream != null)
            mInputstream.close();
        if (mOutputStream != null)
            mOutputStream.close();
    }

    /**
     * Erroring `connectSubject` ends both the caller's `connect()` stream and the internal chain.
     */
    private void onBtConnectError() {
        connected = false;
        connectSubject.onError(new Throwable("连接失败！"));
    }

    /**
     * Returns the subject current at call time; `connect()` swaps it out, so fetch it again after
     * each connect.
     */
    @Override
    public Observable<String> msgSubject() {
        return msgSubject;
    }

    @Override
    public Observable<Boolean> connect(BluetoothDevice device) {
        // Order matters: dispose the old chain, create fresh subjects, wire them, then emit the
        // device. Completing `deviceSubject` limits each pipeline to one device.
        connected = false;
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        deviceSubject = PublishSubject.create();
        connectSubject = PublishSubject.create();
        msgSubject = PublishSubject.create();
        acceptingDevice();
        deviceSubject.onNext(device);
        deviceSubject.onComplete();
        // `ConnectRunnable` sets `connected` just before emitting the socket, so success yields
        // `true` and completes, while failure arrives as the "连接失败！" error.
        return connectSubject.map(new Function<BluetoothSocket, Boolean>() {
            @Override
            public Boolean apply(BluetoothSocket bluetoothSocket) throws Exception {
                return connected;
            }
        });
    }

    @Override
    public Observable<Boolean> isConnected() {
        // A snapshot taken at call time; it does not follow later changes.
        return Observable.just(connected);
    }

    @Override
    public Observable<Boolean> write(byte[] bytes) {
        PublishSubject<Boolean> callback = PublishSubject.create();
        new Thread(new WriteRunnable(bytes, callback)).start();
        return callback;
    }

    @Override
    public Observable<Boolean> exceptionSubject() {
        return failureSubject;
    }

    class WriteRunnable implements Runnable {
        byte[] bytes;
        PublishSubject<Boolean> callback;

        private WriteRunnable(byte[] bytes, PublishSubject<Boolean> callback) {
            this.bytes = bytes;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                // Reads the field once so the null check and the write use the same stream. Before
                // any connect it is null and the write fails with "not connected".
                OutputStream out = mOutputStream;
                if (out == null)
                    throw new IOException("not connected");
                out.write(bytes);
                callback.onNext(true);
                callback.onComplete();
            } catch (IOException e) {
                e.printStackTrace();
                callback.onError(e);
            }
        }
    }


    class ConnectRunnable implements Runnable {
        BluetoothDevice device;

        ConnectRunnable(BluetoothDevice device) {
            this.device = device;
        }

        @Override
        public void run() {
            try {
                // Uses the SPP service record. `connect()` blocks until the link is up or fails,
                // which is why this runs on its own thread.
                socket = device.createRfcommSocketToServiceRecord(UUID.fromString(SerialPortServiceClass_UUID));
                if (socket != null && !socket.isConnected())
                    socket.connect();
                connected = socket != null && socket.isConnected();
                if (connected) {
                    connectSubject.onNext(socket);
                    connectSubject.onComplete();
                } else {
                    onBtConnectError();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
                // Closes the half-open socket before reporting the failure; an error from that
                // close is dropped.
                try {
                    if (socket != null)
                        socket.close();
                } catch (IOException ignored) {
                }
                onBtConnectError();
            }
        }
    }

    class ReceiveRunnable implements Runnable {

        @Override
        public void run() {
            // One scanner for the link: it reads ahead, so a new one each line would drop lines.
            Scanner in = new Scanner(mInputstream, "UTF-8");
            // If a later connect replaces `socket`, this loop ends, and its failure does not clear
            // the new link's flag.
            BluetoothSocket own = socket;
            while (connected && own == socket) {
                try {
                    String str = in.nextLine();
                    // Empty lines are not forwarded.
                    if (str != null && str.length() != 0)
                        msgSubject.onNext(str);
                } catch (Exception exception) {
                    if (own == socket)
                        connected = false;
                    failureSubject.onNext(true);
                }
            }
        }
    }

    /**
     * Only writes the text to the verbose log; the interruption message is written twice.
     */
    private void toast(String content) {
        Log.v(TAG, content);
        if (content.equals("连接中断"))
            Log.v(TAG, content);
    }
}
