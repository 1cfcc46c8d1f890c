/*
 * Loads the subscription and the tracing categories and exposes them as LiveData, which are
 * combined into Mavericks state. Construction starts both repository fetches on the io scheduler
 * and delivers the results on the main thread. A failed subscription fetch yields a default
 * Subscription and a failed category fetch yields the built-in defaults, so neither stream ends in
 * an error. stateMediator feeds both LiveData through CategoryListObserver and
 * SubscriptionLiveDataObserver. Per-language recognition-model status lives in one map reachable
 * under two property names, and the companion Factory builds instances through Dagger.
 */
package app.tracing.category

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.TracingCategory
import com.ralrorix.core.domain.model.User
import app.data.AppRepository
import app.di.mavericks.DaggerViewModelFactory
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap
import app.tracing.category.CategoryListObserver as CategoriesSourceObserver
import app.tracing.category.SubscriptionLiveDataObserver as SubscriptionSourceObserver

public class TracingCategoriesViewModel(
    val repository: AppRepository,
    state: TracingFragmentState
) : BaseMvRxViewModel<TracingFragmentState>(state) {
    /**
     * Keyed by language tag; LanguageStateReducer reports loading while the English tag has no
     * entry here. LinkedHashMap keeps insertion order.
     */
    @JvmField
    public var categoryStatusByLanguage: MutableMap<String, TracingCategory.TraceCategoryStatus> =
        LinkedHashMap()
    /**
     * Holds the categories sorted by displayPosition, or the defaults after a failed fetch; each
     * value is a new mutable list.
     */
    @JvmField
    public val categoriesLiveData: MutableLiveData<MutableList<TracingCategory>> =
        MutableLiveData<MutableList<TracingCategory>>()
    /**
     * Holds the fetched subscription, or a default-constructed Subscription if the fetch failed.
     */
    @JvmField
    public val subscriptionLiveData: MutableLiveData<Subscription> =
        MutableLiveData<Subscription>()
    public var child: Child? = null
    /** The signed-up user the category screen loaded, or null for a user who has not signed up. */
    public var user: User? = null
    /** The download status of each language's recognition model, by language tag. */
    public val languageRecognitionModelDownloadStatus: MutableMap<String, TracingCategory.TraceCategoryStatus>
        get() = categoryStatusByLanguage
    /**
     * Fallback list emitted when fetchTracingCategories fails: three English categories with
     * displayPosition 0, 1 and 2, so sorting keeps this order.
     */
    @JvmField val defaultCategories = listOf(
        TracingCategory(
            id = "8aa9d4a1-8149-41b0-a7cb-13905553c9a4",
            name = "Uppercase",
            language = "english",
            type = "letter_tracing",
            subType = "uppercase",
            thumbnail = "https://cdn.media.example/Thumbnails%2Band%2BCovers/Thumbnails/eng_upper_case_thumb.png",
            displayPosition = 0
        ),
        TracingCategory(
            id = "a4fdc623-8773-48a8-bf78-2c51e0089008",
            name = "Lowercase",
            language = "english",
            type = "letter_tracing",
            subType = "lowercase",
            thumbnail = "https://cdn.media.example/Thumbnails%2Band%2BCovers/Thumbnails/eng_lower_case_thumb.png",
            displayPosition = 1
        ),
        TracingCategory(
            id = "6c48d3d4-5a8f-410e-813e-c6598c99cf21",
            name = "Numbers",
            language = "english",
            type = "number_tracing",
            subType = "",
            thumbnail = "https://cdn.media.example/Thumbnails%2Band%2BCovers/Thumbnails/numericals_thumb.png",
            displayPosition = 2
        )
    )

    /**
     * Built on first access, so the sources attach only then. A source's latest value is still
     * delivered once the mediator gains an active observer, so values set by init earlier are not
     * lost.
     */
    public val stateMediator: MediatorLiveData<TracingFragmentState> by lazy {
        MediatorLiveData<TracingFragmentState>().apply {
            addSource(
                categoriesLiveData,
                CategoriesSourceObserver(this@TracingCategoriesViewModel, this)
            )

            addSource(subscriptionLiveData, SubscriptionSourceObserver(this@TracingCategoriesViewModel, this))
        }
    }

    /**
     * Both requests start as soon as the view model is built, and disposeOnClear disposes them
     * when it is cleared.
     */
    init {
        // A failed subscription request becomes a default Subscription, so the LiveData still
        // receives a value.
        repository.fetchSubscription()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { Subscription() }
            .map { subscription -> subscription }
            .subscribe(
                { subscriptionLiveData.value = it },
                {}
            ).also { it.disposeOnClear() }

        // On failure the defaults replace the remote list; sortedBy is stable, so categories
        // sharing a displayPosition keep their fetched order.
        repository.fetchTracingCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { defaultCategories }
            .map { it.sortedBy { category -> category.displayPosition } }
            .subscribe(
                { categoriesLiveData.value = it.toMutableList() },
                {}
            ).also { it.disposeOnClear() }
    }

    /**
     * Mavericks calls create and initialState on this companion; both hand off to a
     * DaggerViewModelFactory for this class.
     */
    public companion object Factory : MavericksViewModelFactory<TracingCategoriesViewModel, TracingFragmentState> {
        const val DEFAULT_VERSION = 0

        private val viewModelFactory =
            DaggerViewModelFactory(TracingCategoriesViewModel::class.java)

        override fun create(
            viewModelContext: ViewModelContext,
            state: TracingFragmentState
        ): TracingCategoriesViewModel? = viewModelFactory.create(viewModelContext, state)

        override fun initialState(viewModelContext: ViewModelContext): TracingFragmentState? =
            viewModelFactory.initialState(viewModelContext)
    }
}
