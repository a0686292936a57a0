/*
 * Creates one component from a Context; dependencies names the Initializer classes that
 * InitializerRegistryTest expects to be created first.
 */
package app.startup;

import android.content.Context;

import java.util.List;

/**
 * 组件初始化器: builds one component after the initializers it depends on.
 */
public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
