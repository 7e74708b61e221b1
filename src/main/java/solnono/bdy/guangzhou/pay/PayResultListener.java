package solnono.bdy.guangzhou.pay;

/**
 * 支付回调接口
 */
public interface PayResultListener {
    /**
     * 支付成功
     */
    void onPaySuccess();

    /**
     * 支付取消
     */
    void onPayCancel();

    /**
     * 支付错误
     */
    void onPayError();
}
