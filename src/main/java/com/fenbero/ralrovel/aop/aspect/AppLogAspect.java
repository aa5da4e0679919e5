/*
 * Wraps the execution of each method annotated with AppLog: the advice looks up the running
 * method's AppLog annotation, prints its int value to standard output, and then lets the method
 * run. Nothing else changes about the call.
 */
package com.fenbero.ralrovel.aop.aspect;

import com.fenbero.ralrovel.aop.annotation.AppLog;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * description：打印AppLog注解值的横切面
 */

@Aspect
public class AppLogAspect {
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    @Pointcut("execution(@com.fenbero.ralrovel.aop.annotation.AppLog * *(..))")//方法切入点
    public void methodAnnotated() {

    }

    @Around("methodAnnotated()")//在连接点进行方法替换
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        // 得到AppLog注解对象
        AppLog permissionCheck = signature.getMethod().getAnnotation(AppLog.class);
        // Reflection finds the annotation only because AppLog has runtime retention; the pointcut
        // matches only annotated methods, so it is present here.
        int permision = permissionCheck.value();

        System.out.println(permision+"permision");
        // Printing happens before the method body, so the value appears even if the method then
        // throws.
        joinPoint.proceed();
    }

}
