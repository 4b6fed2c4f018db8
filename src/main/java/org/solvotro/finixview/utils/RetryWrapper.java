/*
 * Tracks repeated attempts. After create, start subscribes a list-collecting pipeline to a
 * PublishSubject and counts the first attempt as failed. Later success and failure calls then fire
 * onSuccess or onRetry synchronously, and onFailure fires once mRetryCount results end in a
 * failure.
 */
package org.solvotro.finixview.utils;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class RetryWrapper {

    PublishSubject<Boolean> mRetrySubject;
    Single<List<Boolean>> mRequest;
    RetryInterface mRetryCallback;
    int mRetryCount = 2;

    private RetryWrapper(RetryInterface retry, PublishSubject<Boolean> subject, int times) {
        mRetryCallback = retry;
        mRetrySubject = subject;
        // Values below 2 are raised to 2, so times 0 gives two attempts; this must precede wrap,
        // which reads the count once.
        mRetryCount = times < 2 ? 2 : times;
        mRequest = wrap();
    }

    public static RetryWrapper create(RetryInterface retry, int times) {
        PublishSubject<Boolean> subject = PublishSubject.create();
        return new RetryWrapper(retry, subject, times);
    }

    public void start() {
        /** 等待 isfail连续"true"， 直到达到最大次数*/
        mRequest.subscribe(new Consumer<List<Boolean>>() {
            @Override
            public void accept(List<Boolean> list) throws Exception {
                // With times 3, start, failure, failure gives [true, true, true], so onFailure
                // follows the third onRetry; a success at any point ends the list with false and
                // no onFailure.
                if (list.size() == mRetryCount && list.get(mRetryCount - 1)) {
                    mRetryCallback.onFailure();
                }
            }
        });
        // Must follow subscribe: the subject does not replay, so an earlier value would be lost.
        failure();
    }

    private Single<List<Boolean>> wrap() {
        return mRetrySubject
                .take(mRetryCount)
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isFail) throws Exception {
                        if (isFail) {
                            mRetryCallback.onRetry();
                        } else {
                            mRetryCallback.onSuccess();
                        }
                    }
                })
                .toList();

    }

    public interface RetryInterface {
        public void onSuccess();
        public void onRetry();
        public void onFailure();
    }

    public void success() {
        mRetrySubject.onNext(false);
        // Completing the subject also ends toList early, so a list shorter than mRetryCount never
        // reaches onFailure.
        mRetrySubject.onComplete();
    }
    public void failure() {
        mRetrySubject.onNext(true);
    }
}
