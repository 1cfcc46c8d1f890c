// Stand-in for com.airbnb.android:mavericks (MavericksStateFactory, RealMavericksStateFactory): only the members this app calls.
package com.airbnb.mvrx

/** Makes a view model's initial state. */
interface MavericksStateFactory<VM : MavericksViewModel<S>, S : MavericksState> {
    fun createInitialState(
        viewModelClass: Class<out VM>,
        stateClass: Class<out S>,
        viewModelContext: ViewModelContext,
        stateRestorer: (S) -> S
    ): S
}

/**
 * The companion factory's initialState if it gives one; else the state class built from the
 * arguments (a constructor taking them), else from its all-defaults constructor.
 */
class RealMavericksStateFactory<VM : MavericksViewModel<S>, S : MavericksState> : MavericksStateFactory<VM, S> {
    override fun createInitialState(
        viewModelClass: Class<out VM>,
        stateClass: Class<out S>,
        viewModelContext: ViewModelContext,
        stateRestorer: (S) -> S
    ): S {
        val fromFactory = factoryCompanion<VM, S>(viewModelClass)?.initialState(viewModelContext)
        return stateRestorer(fromFactory ?: newState(stateClass, viewModelContext.args))
    }
}

internal fun <S : MavericksState> newState(stateClass: Class<out S>, args: Any?): S {
    if (args != null) {
        val withArgs = stateClass.constructors.firstOrNull { constructor ->
            constructor.parameterTypes.size == 1 && constructor.parameterTypes[0].isInstance(args)
        }
        if (withArgs != null) {
            @Suppress("UNCHECKED_CAST")
            return withArgs.newInstance(args) as S
        }
    }
    try {
        return stateClass.getConstructor().newInstance()
    } catch (e: NoSuchMethodException) {
        throw IllegalStateException(
            "Attempt to create the Mavericks state class ${stateClass.simpleName} has failed. It must have default " +
                "values for every property or a secondary constructor for ${args?.javaClass?.simpleName ?: "its arguments"}.", e)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <VM : MavericksViewModel<S>, S : MavericksState> factoryCompanion(
    viewModelClass: Class<out VM>
): MavericksViewModelFactory<VM, S>? {
    // A companion object, named or not, is a static field of the class holding its instance.
    for (nested in viewModelClass.declaredClasses) {
        if (MavericksViewModelFactory::class.java.isAssignableFrom(nested)) {
            val field = viewModelClass.declaredFields.firstOrNull {
                it.type == nested && java.lang.reflect.Modifier.isStatic(it.modifiers)
            } ?: continue
            field.isAccessible = true
            return field.get(null) as? MavericksViewModelFactory<VM, S>
        }
    }
    return null
}
