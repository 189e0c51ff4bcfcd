/*
 * Reports whether the device has an active network that is both available and connected, through
 * one shared instance created when the class loads. getInstance stores the given context in a
 * static field and returns that instance, while isOnline queries the connectivity service through
 * the context passed to it.
 */
package com.ellavik.thaumcraft4guide;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChecker {
    static Context appContext;
    ConnectivityManager connectivityManager;
    boolean connected = false;
    private static ConnectivityChecker instance = new ConnectivityChecker();

    public static ConnectivityChecker getInstance(Context ctx)

    {
        appContext = ctx;
        return instance;
    }

    public boolean isOnline(Context con) {
        try {
            connectivityManager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
            return connected;


        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        // Reached only when the query threw; it returns the result of the last successful check,
        // or false if none has succeeded yet.
        return connected;
    }


}
