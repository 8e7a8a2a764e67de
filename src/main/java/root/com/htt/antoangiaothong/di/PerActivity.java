/*
 * Dagger scope annotation, kept at runtime, that ProjectComponent is marked with.
 */
package root.com.htt.antoangiaothong.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
