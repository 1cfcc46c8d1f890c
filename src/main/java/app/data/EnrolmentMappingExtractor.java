/*
 * Pulls the enrolment mapping list out of a generic remote response, for use as an RxJava map
 * step.
 */
package app.data;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.model.EnrolmentsResponseModel;
import java.util.Collections;

public final class EnrolmentMappingExtractor implements io.reactivex.functions.Function {
    public static final EnrolmentMappingExtractor INSTANCE = new EnrolmentMappingExtractor();

    @Override
    public final Object apply(Object obj) {
        GenericCDSResponse genericCDSResponse = (GenericCDSResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genericCDSResponse, "it");
        EnrolmentsResponseModel enrolmentsResponseModel = (EnrolmentsResponseModel) genericCDSResponse.getData();
        // A response without data yields an empty list.
        if (enrolmentsResponseModel == null) {
            return Collections.emptyList();
        }
        // Both this branch and the one above return a List, so a response without data reaches
        // downstream steps as an empty result rather than as an error.
        return enrolmentsResponseModel.getMappingList();
    }
}
