/*
 * Firestore success callback that turns each document of a query result into a typed game activity
 * model and emits the whole list once through an RxJava SingleEmitter. A document's "type" string
 * selects the model class, and its "schemaVersion" must be exactly 1. Unknown types, other or
 * missing versions, and documents that fail to convert all become null placeholders. The
 * placeholders are dropped by filterNotNull just before emitting, so the list keeps the query's
 * document order minus the skipped documents.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.GameActivity;
import com.ralrorix.core.domain.model.MissingSound;
import com.ralrorix.core.domain.model.lanlezo.LanleZo;
import com.ralrorix.core.domain.model.completeword.CompleteTheWord;
import com.ralrorix.core.domain.model.pelrodor.PelroDorModel;
import com.ralrorix.core.domain.model.racinggame.RacingGameModel;
import com.ralrorix.core.domain.model.runnergame.RunnerGameModel;
import com.ralrorix.core.domain.model.mimelia.MimeLiaModel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.SingleEmitter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GameActivitiesSuccessListener implements OnSuccessListener<QuerySnapshot> {
    /**
     * Receives exactly one onSuccess per query result.
     */
    public final SingleEmitter<List<GameActivity>> $emitter;
    /**
     * Only null-checked in onSuccess; the conversion itself doesn't read it.
     */
    public final FirestoreRemoteDataSource repository;

    public GameActivitiesSuccessListener(FirestoreRemoteDataSource firestoreRemoteDataSource, SingleEmitter<List<GameActivity>> singleEmitter) {
        this.repository = firestoreRemoteDataSource;
        this.$emitter = singleEmitter;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(QuerySnapshot it) {
        GameActivity gameActivity;
        Long version;
        FirestoreRemoteDataSource this$0 = this.repository;
        SingleEmitter<List<GameActivity>> $emitter = this.$emitter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($emitter, "$emitter");
        List<DocumentSnapshot> documents = it.getDocuments();
        Collection<GameActivity> activities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documents, 10));
        Iterator<DocumentSnapshot> iterator = documents.iterator();
        while (iterator.hasNext()) {
            DocumentSnapshot document = iterator.next();
            String type = document.getString("type");
            // The Firestore SDK returns whole numbers as Long. A schemaVersion stored as a string,
            // or missing, gives a null version, and the document is skipped.
            Object schemaVersion = document.get("schemaVersion");
            if (schemaVersion instanceof Long) {
                version = (Long) schemaVersion;
            } else {
                version = null;
            }
            // Both values are reset for each document. Without the reset, a skipped document would
            // re-add the previous document's model through the add below.
            gameActivity = null;
            Class modelClass = null;
            if (type != null) {
                // The switch jumps on the string's hashCode and then confirms with equals. A case
                // breaks only when both the type and version 1 match. Otherwise control falls
                // through the later cases, whose equals checks fail for that type, down to
                // default, which leaves modelClass null. For example, "racing" with schemaVersion
                // 2 falls through to default and is skipped.
                switch (type.hashCode()) {
                    case -2043431435:
                        if (type.equals("letter_sound_object_selection") && version != null && version.longValue() == 1) {
                            modelClass = MimeLiaModel.class;
                            break;
                        }
                    case -1183151882:
                        if (type.equals("missing_sound") && version != null && version.longValue() == 1) {
                            modelClass = MissingSound.class;
                            break;
                        }
                    case -938608818:
                        if (type.equals("racing") && version != null && version.longValue() == 1) {
                            modelClass = RacingGameModel.class;
                            break;
                        }
                    case -919806160:
                        if (type.equals("runner") && version != null && version.longValue() == 1) {
                            modelClass = RunnerGameModel.class;
                            break;
                        }
                    case -618811810:
                        if (type.equals("complete_the_word") && version != null && version.longValue() == 1) {
                            modelClass = CompleteTheWord.class;
                            break;
                        }
                    case 748592005:
                        if (type.equals("letter_object_selection") && version != null && version.longValue() == 1) {
                            modelClass = PelroDorModel.class;
                            break;
                        }
                    case 1626609033:
                        if (type.equals("coloring_book") && version != null && version.longValue() == 1) {
                            modelClass = LanleZo.class;
                            break;
                        }
                    default:
                        modelClass = null;
                        break;
                }
            }
            // Firestore maps the document's fields onto the selected class by reflection, and the
            // result is cast to the shared GameActivity type.
            if (modelClass != null) {
                // A document that fails to deserialize is skipped
                try {
                    gameActivity = (GameActivity) document.toObject(modelClass);
                } catch (Exception e) {
                    gameActivity = null;
                }
            }
            // A null is added on purpose for skipped documents, which keeps one slot per document
            // until the filter below.
            activities.add(gameActivity);
        }
        // When no document qualifies, an empty list is emitted rather than an error.
        $emitter.onSuccess(CollectionsKt.filterNotNull(activities));
    }
}
