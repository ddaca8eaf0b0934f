// Stand-in for Ping++ (com.pingplusplus.android.Pingpp), a payment service: every payment comes back unpaid.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts PaymentActivity for a result, as the real SDK does; the result arrives in the caller's
 * onActivityResult with REQUEST_CODE_PAYMENT and always says the payment failed.
 */
public class Pingpp {

    public static final int REQUEST_CODE_PAYMENT = 2177;

    public static void createPayment(Activity activity, String data) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, data);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    public static void createPayment(Fragment fragment, String data) {
        Intent intent = new Intent(fragment.getActivity(), PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, data);
        fragment.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
