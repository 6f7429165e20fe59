// Stand-in for androidx.annotation.NonNull (a marker for lint; nothing reads it at run time).
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
