package app.kids.common

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** The generic type `this<typeArguments>` (e.g. List<IndianStateModel>) for a Moshi adapter. */
fun Class<*>.jsonParameterizedType(vararg typeArguments: Type): ParameterizedType =
    Types.newParameterizedType(this, *typeArguments)
