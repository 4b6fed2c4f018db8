/*
 * Exposes a flight-status panel through a routed service. showAndgetFlightStatusView builds a
 * FlightStatusView, attaches it to the given parent and emits it. unregisterFlightStatusReceiver
 * later detaches that view's broadcast listener. The two calls belong together, because the view
 * starts listening as soon as it is constructed.
 */
package org.solvotro.finixview.serviceImpl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytevia.box.okrouter_annotation.Route;
import com.cytevia.services.IBasfarmService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

@Route(path = "/basfarm/service")
public class BasfarmServiceImpl implements IBasfarmService{


    @Override
    public void init(Context context) {

    }

    @Override
    public Observable<View> showAndgetFlightStatusView(final Context context, final ViewGroup root) {
        // Nothing runs until subscription. Every subscriber creates and adds a new view, receives
        // it once and then gets completion. Because addView is called here, subscribe on the
        // thread that owns root.
        return Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(ObservableEmitter<View> observableEmitter) {
                View view = new FlightStatusView(context);
                root.addView(view);
                observableEmitter.onNext(view);
                observableEmitter.onComplete();
            }
        });
    }

    @Override
    public  Observable<Boolean> unregisterFlightStatusReceiver(final View view) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                // Any other view, including null, ends the stream with an error rather than
                // emitting false.
                if (view instanceof FlightStatusView) {
                    FlightStatusView flightStatusView= (FlightStatusView) view;
                    flightStatusView.unregisterReceiver();
                    observableEmitter.onNext(true);
                    observableEmitter.onComplete();
                }else {
                    observableEmitter.onError(new Throwable("view is not instanceof FlightStatusView!"));

                }
            }
        });
    }
}
