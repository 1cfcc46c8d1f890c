package com.ralrorix.video.ui.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.content.save.DatabaseContentRepository;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ralrorix.core.data.db.ZallenorDatabase;
import com.ralrorix.core.domain.model.Album;
import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.ResourceType;
import com.ralrorix.core.domain.model.Song;
import com.ralrorix.core.domain.model.Stream;
import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.zallenor.ZallenorApp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The audio player opened on a stored album: its view model loads the album's songs and the player plays them. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerActivityTest {
    @Test
    public void playsTheSongsOfTheAlbumItIsOpenedWith() throws Exception {
        ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
        ZallenorDatabase db = app.appComponent.databaseProvider.get();
        // Synced just now, so the stored songs are played without asking the server.
        Album album = new Album("album-1", "free", "Rhymes", "", Collections.emptyList(), 2, 60, false, 1, true,
                null, null, new Date(), new Date(), new Date(), Collections.emptyList(), Collections.emptyList());
        List<Song> songs = new ArrayList<>(Arrays.asList(song("song-1", "Twinkle", 1), song("song-2", "Baa Baa", 2)));
        Child child = new Child();
        child.setId("child-1");
        // Room refuses the main thread: the rows are stored from another.
        ExecutorService writer = Executors.newSingleThreadExecutor();
        writer.submit(() -> {
            DatabaseContentRepository store = new DatabaseContentRepository(db);
            db.subscriptionDao().replaceSubscription(new Subscription());
            db.childDao().insert(child);
            store.saveAlbum(album).blockingGet();
            return store.saveSongs(songs, "album-1").blockingGet();
        }).get();
        writer.shutdown();

        Intent intent = new Intent(app, AudioPlayerActivity.class).putExtra("album_id", "album-1");
        ActivityController<AudioPlayerActivity> controller = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup();
        AudioPlayerActivity activity = controller.get();
        SimpleExoPlayer player = activity.getPlayer();
        for (int i = 0; i < 400 && !player.isPlaying(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }

        assertEquals(2, player.getMediaItemCount());
        assertEquals("song-1", activity.getCurrentSong().getId());
        assertTrue(player.isPlaying());
        controller.pause().stop().destroy();
    }

    private static Song song(String id, String title, long position) {
        Song song = new Song();
        song.setId(id);
        song.setTitle(title);
        song.setAvailability("free");
        song.setDisplayPosition(position);
        song.setInteractive(false);
        song.setDuration(30);
        song.setThumbnailResource(new ResourceType("image", "http://127.0.0.1:9/media/" + id + ".png"));
        song.setStreams(new ArrayList<>(Collections.singletonList(new Stream("", "http://127.0.0.1:9/media/" + id + ".mp3", "128k", 128))));
        return song;
    }
}
