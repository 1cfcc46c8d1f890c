// Stand-in for com.google.android.play:core (assetpacks.AssetPackManagerFactory): only the members this app calls.
// Packs are served from a local folder: the system property "playcore.assetpacks.dir" names a folder that
// holds one subfolder per pack (its assets). fetch copies a pack into the app's files folder
// (files/assetpacks/<pack>/assets), telling the listeners PENDING, DOWNLOADING and COMPLETED; a pack the
// folder lacks (or with no folder set) FAILS with PACK_UNAVAILABLE.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.assetpacks.model.AssetPackErrorCode;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public final class AssetPackManagerFactory {
    public static final String SOURCE_PROPERTY = "playcore.assetpacks.dir";

    private static AssetPackManager instance;

    private AssetPackManagerFactory() {
    }

    public static synchronized AssetPackManager getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new LocalAssetPackManager(new File(app.getFilesDir(), "assetpacks"));
        }
        return instance;
    }

    private static final class LocalAssetPackManager implements AssetPackManager {
        private final File installed;
        private final List<AssetPackStateUpdateListener> listeners = new CopyOnWriteArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());
        private final ExecutorService downloads = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "asset-packs");
            t.setDaemon(true);
            return t;
        });

        LocalAssetPackManager(File installed) {
            this.installed = installed;
        }

        @Override
        public void registerListener(AssetPackStateUpdateListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(AssetPackStateUpdateListener listener) {
            listeners.remove(listener);
        }

        private void tell(AssetPackState state) {
            main.post(() -> {
                for (AssetPackStateUpdateListener l : listeners) {
                    l.onStateUpdate(state);
                }
            });
        }

        private File assets(String packName) {
            return new File(new File(installed, packName), "assets");
        }

        private static File source(String packName) {
            String dir = System.getProperty(SOURCE_PROPERTY);
            File pack = dir == null || dir.isEmpty() ? null : new File(dir, packName);
            return pack != null && pack.isDirectory() ? pack : null;
        }

        @Override
        public AssetPackLocation getPackLocation(String packName) {
            File assets = assets(packName);
            return assets.isDirectory() ? new AssetPackLocation(assets.getPath()) : null;
        }

        @Override
        public Task<AssetPackStates> fetch(List<String> packNames) {
            Map<String, AssetPackState> states = new LinkedHashMap<>();
            for (String name : packNames) {
                File source = source(name);
                AssetPackState state;
                if (assets(name).isDirectory()) {
                    state = new AssetPackState(AssetPackStatus.COMPLETED, AssetPackErrorCode.NO_ERROR, 0, 0);
                } else if (source == null) {
                    state = new AssetPackState(AssetPackStatus.FAILED, AssetPackErrorCode.PACK_UNAVAILABLE, 0, 0);
                } else {
                    state = new AssetPackState(AssetPackStatus.PENDING, AssetPackErrorCode.NO_ERROR, 0, size(source.toPath()));
                }
                states.put(name, state);
                tell(state);
                if (state.status() == AssetPackStatus.PENDING) {
                    downloads.execute(() -> download(name, source, state.totalBytesToDownload()));
                }
            }
            return Tasks.forResult(new AssetPackStates(states));
        }

        private static long size(Path folder) {
            try (Stream<Path> files = Files.walk(folder)) {
                return files.filter(Files::isRegularFile).mapToLong(p -> p.toFile().length()).sum();
            } catch (IOException e) {
                return 0;
            }
        }

        /** Copies the pack's files into a temporary folder, then moves it into place. */
        private void download(String name, File source, long total) {
            Path target = assets(name).toPath();
            Path partial = new File(installed, name + ".part").toPath();
            long copied = 0;
            try (Stream<Path> files = Files.walk(source.toPath())) {
                for (Path from : (Iterable<Path>) files::iterator) {
                    Path to = partial.resolve(source.toPath().relativize(from).toString());
                    if (Files.isDirectory(from)) {
                        Files.createDirectories(to);
                    } else {
                        Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
                        copied += Files.size(to);
                        tell(new AssetPackState(AssetPackStatus.DOWNLOADING, AssetPackErrorCode.NO_ERROR, copied, total));
                    }
                }
                Files.createDirectories(target.getParent());
                Files.move(partial, target, StandardCopyOption.REPLACE_EXISTING);
                tell(new AssetPackState(AssetPackStatus.COMPLETED, AssetPackErrorCode.NO_ERROR, total, total));
            } catch (IOException e) {
                tell(new AssetPackState(AssetPackStatus.FAILED, AssetPackErrorCode.INTERNAL_ERROR, copied, total));
            }
        }
    }
}
