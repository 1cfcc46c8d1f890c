/*
 * Pulls the batch list out of a generic response whose data is a batches model; a response without
 * data yields null instead of a list.
 */
package app.data;

import com.ralrorix.core.domain.model.BatchesResponseModel;
import com.ralrorix.core.domain.model.GenericCDSResponse;

import io.reactivex.functions.Function;

public final class BatchListExtractor implements Function {
    public static final BatchListExtractor INSTANCE = new BatchListExtractor();

    @Override
    public final Object apply(Object obj) {
        GenericCDSResponse response = (GenericCDSResponse) obj;
        BatchesResponseModel data = (BatchesResponseModel) response.getData();
        return data == null ? null : data.getBatchList();
    }
}
