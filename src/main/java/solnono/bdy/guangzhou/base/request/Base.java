package solnono.bdy.guangzhou.base.request;

/**
 * The server's reply envelope. A result of 1 is a success; msg explains a refusal. The payload
 * sits under "data", which each reply bean reads as its own dataX.
 */
public class Base {

    /**
     * Stays 0 when the reply lacks the key, which MyObserver treats as failure.
     */
    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The reply's payload: the "data" a reply bean reads as its dataX, or null when it has none.
     */
    public Object getData() {
        try {
            // getDeclaredField looks only at the runtime class. A bean without its own field named
            // dataX, such as BannerBean, returns null.
            java.lang.reflect.Field field = getClass().getDeclaredField("dataX");
            field.setAccessible(true);
            return field.get(this);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
