/*
 * AspectJ around-advice on every execution of View.OnClickListener.onClick: it logs each click,
 * then runs the real handler only when ViewClickUtils.isDoubleClick() returns false, and otherwise
 * drops the click.
 */
package solnono.bdy.guangzhou.utils;

import android.util.Log;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class FastClickBolckAspect {

    public static final String TAG = "FastClickBolckAspect";

    @Around("execution(* android.view.View.OnClickListener.onClick(..))")
    public void onClickLitener(ProceedingJoinPoint joinPoint) throws Throwable {
        Log.e(TAG, "OnClick");
        if (!ViewClickUtils.isDoubleClick()) {
            joinPoint.proceed();
        }
    }

}
