package solnono.bdy.guangzhou.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import solnono.bdy.guangzhou.base.data.BaseView;
import solnono.bdy.guangzhou.base.data.MyObserver;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.utils.util.EncryptUtils;
import solnono.bdy.guangzhou.utils.util.RegexUtils;

/** The rules the login rests on: the phone number check, the password hash and the reply routing. */
public class RulesTest {

    @Test
    public void mobileNumberIsElevenDigitsStartingWithOne() {
        assertTrue(RegexUtils.isMobileSimple("13800000000"));
        for (String wrong : new String[]{null, "", "1380000000", "138000000000", "23800000000", "1380000000a",
                " 13800000000", "+8613800000000", "13800000000\n"}) {
            assertFalse(String.valueOf(wrong), RegexUtils.isMobileSimple(wrong));
        }
    }

    @Test
    public void passwordIsSentAsUpperCaseMd5() {
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E", EncryptUtils.encryptMD5ToString("123456"));
    }

    @Test
    public void replyWithResultOneGoesToSuccessAnyOtherToError() {
        Screen screen = new Screen();
        Base ok = reply(1, "成功");
        Base refused = reply(0, "密码错误");
        new MyObserver(screen, 3).onNext(ok);
        new MyObserver(screen, 4).onNext(refused);
        assertEquals("[loading off, success 3, loading off, error 4 密码错误]", screen.calls.toString());
        assertSame(ok, screen.bean);
    }

    @Test
    public void failureGoesToErrorWithMessage() {
        Screen screen = new Screen();
        MyObserver observer = new MyObserver(screen, 2);
        observer.onSubscribe(null);
        observer.onError(new IOException("connection refused"));
        assertEquals("[loading on, loading off, error 2 网络连接失败，请稍后重试]", screen.calls.toString());
    }

    private static Base reply(int result, String msg) {
        Base base = new Base();
        base.setResult(result);
        base.setMsg(msg);
        return base;
    }

    private static class Screen implements BaseView {
        final List<String> calls = new ArrayList<>();
        Base bean;

        @Override
        public void success(int requestCode, Base base) {
            calls.add("success " + requestCode);
            bean = base;
        }

        @Override
        public void error(Base base, int requestCode) {
            calls.add("error " + requestCode + " " + base.getMsg());
        }

        @Override
        public void showLoading() {
            calls.add("loading on");
        }

        @Override
        public void dismissLoading() {
            calls.add("loading off");
        }
    }
}
