/*
 * Writes the first value as the user's mobile and the second as the email, in two separate DAO
 * calls, then returns TRUE.
 */
package app.content.repo;

import java.util.concurrent.Callable;

public final class PrefsSaveTask implements Callable<Boolean> {
    public final RoomDataRepository repository;
    public final String keyOne;
    public final String keyTwo;

    public PrefsSaveTask(RoomDataRepository repository, String keyOne, String keyTwo) {
        this.repository = repository;
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
    }

    @Override
    public final Boolean call() {
        RoomDataRepository repository = this.repository;
        repository.database.userDao().updateMobile(keyOne);
        // Runs only after the mobile update returns; an exception there skips this email update.
        repository.database.userDao().updateEmail(keyTwo);
        return Boolean.TRUE;
    }

}
