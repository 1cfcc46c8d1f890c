package app.audio.player

import app.data.DataRepository
import app.modal.rewards.RewardsSource
import video.data.BaseContentRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Album
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.domain.model.Song
import com.ralrorix.core.domain.model.Subscription

/**
 * Holds album, subscription and songs for the spotlight screen and supplies rewards data.
 */
class SpotlightViewModel(
    private val videoRepository: BaseContentRepository,
    private val dataRepository: DataRepository
) : BaseViewModel(),
    RewardsSource {

    var album: Album? = null
    var subscription: Subscription? = null
    /**
     * Starts as false when the view model is created.
     */
    val userNotSignedUp= u.r.y_2<Boolean>()

    override val rewardsLiveData = u.r.y_2<List<RewardsEarned>>()


    /**
     * Starts as an empty list so observers never receive null.
     */
    val songs=u.r.y_2<List<Song>>(ArrayList())
    val albumData=u.r.y_2<Album>(Album())
    override fun getRepository(): DataRepository = dataRepository

    init {
        val spotLightFlag="spot_light_home_activity"
        var list= ArrayList<Song>()
        // The flag is read once and set on first creation, so the spotlight counts as seen from
        // then on.
        val spotLightSeen=videoRepository.isFlagSet(spotLightFlag)
        userNotSignedUp.l(false)
        if(!spotLightSeen){
            videoRepository.setFlag(spotLightFlag,true)
        }



        observeSubscription()
    }

    fun observeSubscription() {
        // Subscribes on a background scheduler and delivers on the main thread.
        val subscription = videoRepository.subscriptionObservable()
            .A(w.c.d0.a.c)
            .t(w.c.v.b.a.a())
            .y(
                SubscriptionConsumer(this@SpotlightViewModel),
                SubscriptionErrorLogger(), w.c.z.b.a.c,
                w.c.z.b.a.d)
        // Registered so the subscription is disposed along with the view model.
        trackDisposable(subscription)
    }


}
