/*
 * Drops repeated calls to SingleClick-annotated methods that take a View, allowing a call only
 * when more than a second has passed since the last allowed one. The last allowed time is kept in
 * the View's own tag, so each view is throttled on its own.
 */
package com.fenbero.ralrovel.aop.aspect;

import android.view.View;

import java.util.Calendar;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * description：防快速点击横切面
 */

@Aspect
public class SingleClickAspect {
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    @Pointcut("execution(@com.fenbero.ralrovel.aop.annotation.SingleClick * *(..))")//方法切入点
    public void methodAnnotated() {

    }

    @Around("methodAnnotated()")//在连接点进行方法替换
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        Object[] args = joinPoint.getArgs();

        View view = null;
        // If several arguments are Views, the last one wins; with none, the method never runs.
        for (Object arg : args) {
            if (arg instanceof View) {
                view = (View) arg;
            }
        }

        if (view == null) {
            return;
        }

        Object tag = view.getTag();
        // The tag must be unset or a long written by this advice, otherwise the cast fails.
        long lastClickTime = tag != null ? (long) tag : 0;

        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Example: allowed at 5000 ms, a click at 5800 is dropped, one at 6001 runs. Dropped
        // clicks leave the tag alone.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            view.setTag(currentTime);
            joinPoint.proceed();
        }
    }

}
