package com.cytevia.fpv.useless;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * A started service with no behaviour of its own. Binding it yields no interface.
 */
public class MyTestService extends Service {

    //This method of the service will have to return IBinder.
    //We will return NULL as we don't want our service to be bound.
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void main(){
        new MyTestService();
    }
}
