// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1 line; not served by any registry):
// asks for runtime permissions and tells the subscriber whether all of them are granted.
// Without a helper fragment the answer is read when the activity comes back to the front after the
// system's permission dialog (the dialog pauses it); permissions already held answer at once.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits one value: true if every permission is granted, else false. Permissions not held yet are
     * asked for when subscribed to, and the value comes once the user has answered.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.unsafeCreate((Observable.OnSubscribe<Boolean>) subscriber -> {
            List<String> missing = missing(permissions);
            if (missing.isEmpty()) {
                emit(subscriber, true);
                return;
            }
            waitForAnswer(subscriber, permissions);
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        });
    }

    private List<String> missing(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private void waitForAnswer(final Subscriber<? super Boolean> subscriber, final String... permissions) {
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // only a resume after the dialog has paused the activity carries the answer
            private boolean paused;

            @Override
            public void onActivityPaused(Activity a) {
                if (a == activity) {
                    paused = true;
                }
            }

            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed == activity && paused) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    emit(subscriber, missing(permissions).isEmpty());
                }
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }

    private static void emit(Subscriber<? super Boolean> subscriber, boolean granted) {
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(granted);
            subscriber.onCompleted();
        }
    }
}
