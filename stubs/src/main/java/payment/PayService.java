// Stand-in for the payment providers' app SDKs (Alipay, WeChat Pay), which are not available here.
// PayActvity hands it the order the server prepared (Alipay's order string, or WeChat Pay's parameters
// as JSON); the real SDK opens the provider's payment page and reports whether the user paid.
// No payment can be made here, so this one always answers unpaid and no money moves.
package payment;

import android.app.Activity;

public final class PayService {
    public static final int WECHAT = 1;
    public static final int ALIPAY = 2;

    private PayService() {
    }

    /** Hands the order to the provider (payWay WECHAT or ALIPAY); true when the user has paid. */
    public static boolean pay(Activity activity, int payWay, String order) {
        return false;
    }
}
