package com.wellaria.zenverex.common.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 用于 activity.activity存在生命周期,为了在其生命周期结束后内存得到释放,避免内存泄漏.需要将Presenter和Activity 的生命周期保持一致
 *
 *
 * */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
