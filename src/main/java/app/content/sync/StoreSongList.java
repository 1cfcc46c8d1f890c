package app.content.sync;

import java.util.List;

/**
 * Hands the list to the repository to assign display positions.
 */
public final class StoreSongList implements w.c.y.i {
    public final ContentRepository repository;

    public StoreSongList(ContentRepository contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        List list = (List) obj;
        j.z.c.i.e(contentRepository, "this$0");
        j.z.c.i.e(list, "it");
        return contentRepository.assignDisplayPositions(list);
    }
}
