/*
 * Runs onboarding and sign-up. Constructing it starts three fetches: the intro carousel, delivered
 * to CarouselConsumer on the main thread, and the user and the children, delivered on io. It keeps
 * form state (gender, childName, email) and a lateinit user that saveAccessTokens reads, so user
 * must be assigned before that call or it throws. signup and saveAccessTokens run their requests
 * on io, deliver on the main thread and register their subscriptions with trackDisposable.
 */
package app.childprofile.listeners

import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.login.AuthService
import app.modal.rewards.RewardsSource
import app.viewmodel.BaseViewModel
import com.ralrorix.core.AuthTokensModel
import com.ralrorix.core.domain.model.OnboardingFlowCarousel
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.domain.model.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.ralrorix.zallenor.domain.login.SignUpRequest
import com.ralrorix.zallenor.domain.login.Tokens

class OnboardingViewModel(
    @JvmField val loginRepository: AuthService,
    private val dataRepository: AppRepository
) : BaseViewModel(), RewardsSource {

    lateinit var user: User
    val rewardsEarned = MutableLiveData<List<RewardsEarned>>()
    @JvmField
    var gender = "other"

    /** Sets [gender], as the gender options' Java listeners call it. */
    fun setGender(value: String) {
        gender = value
    }
    @JvmField
    var childName = ""
    @JvmField
    var email = ""
    @JvmField
    val introCarousel: MutableLiveData<OnboardingFlowCarousel> =
        MutableLiveData()

    init {
        loginRepository.fetchOnboardingCarousel()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CarouselConsumer(this), IntroCarouselErrorConsumer.instance).trackDisposable()

        // These results are observed on io, so their consumers run off the main thread. A failed
        // user fetch goes to ErrorLogConsumer and a failed children fetch to IgnoreErrorConsumer.
        addDisposables(
            dataRepository.fetchUser(UserNoOpAction)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(UserIdConsumer(this), ErrorLogConsumer.instance),
            dataRepository.fetchChildren()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(ChildIdConsumer(this), IgnoreErrorConsumer.INSTANCE)
        )
    }

    override val rewardsLiveData: MutableLiveData<List<RewardsEarned>> get() {
        return rewardsEarned
    }

    override val repository: AppRepository get() {
        return dataRepository
    }

    /**
     * Passed to fetchUser as a callback that does nothing with the user it receives.
     */
    object UserNoOpAction : (User) -> Unit {

        override fun invoke(user: User) {
        }
    }

    fun saveAccessTokens(tokens: AuthTokensModel, block: () -> Unit) {
        // Tokens are saved before the user save starts, and if that save fails,
        // TokenSaveErrorConsumer receives the same tokens.
        loginRepository.saveAuthTokens(tokens)

        // The saved result passes through AvatarIdMapper before block runs on the main thread.
        loginRepository.saveUser(user, false)
            .map(AvatarIdMapper(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(TokenSaveErrorConsumer(tokens))
            .subscribe(RunBlockConsumer(block), NoOpErrorConsumer.instance)
            .trackDisposable()
    }

    /**
     * Signs the parent up with [request] (the first child with it), loading shown meanwhile: the
     * answer's user, with its children and subscription, is kept in [user] and its tokens go to
     * [block]; a refused request goes to [block] as the error its code stands for.
     */
    fun signup(request: SignUpRequest, block: (Tokens?, Throwable?) -> Unit) {
        // The same block is reused as SignupErrorHandler's callback under a User-typed signature,
        // and the unchecked cast goes unverified because function types are erased at runtime.
        @Suppress("UNCHECKED_CAST")
        val onError = block as (User?, Throwable?) -> Unit
        loginRepository.signUp(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowLoadingConsumer(this))
            .doFinally(HideLoadingAction(this))
            .subscribe(OtpResponseConsumer(block, this), SignupErrorHandler(this, onError))
            .trackDisposable()
    }
}
