// Stand-in for com.google.firebase:firebase-database (IgnoreExtraProperties): stored properties the class
// does not have are ignored (the stand-in's mapping ignores them for every class).
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
