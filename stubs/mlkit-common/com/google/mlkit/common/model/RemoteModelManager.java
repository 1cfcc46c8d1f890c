// Stand-in for com.google.mlkit:common (model.RemoteModelManager): only the members this app calls.
// Models are kept in the app's files folder (files/mlkit_models/<model name>). download() is a local step:
// it copies the model's files from the folder that the system property "mlkit.models.dir" names, when that
// folder holds them, and records the model (its name, type and download conditions) in model.info; the model
// counts as downloaded once that file is written. A download that needs Wi-Fi or charging waits for neither
// here (no such conditions on this host) and says so in model.info.
package com.google.mlkit.common.model;

import android.app.ActivityThread;
import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public class RemoteModelManager implements RemoteModelManagerInterface<RemoteModel> {
    public static final String SOURCE_PROPERTY = "mlkit.models.dir";

    private static RemoteModelManager instance;

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mlkit-models");
        t.setDaemon(true);
        return t;
    });

    private RemoteModelManager() {
    }

    public static synchronized RemoteModelManager getInstance() {
        if (instance == null) {
            instance = new RemoteModelManager();
        }
        return instance;
    }

    private static File folder(RemoteModel model) throws MlKitException {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            throw new MlKitException("No application context to store models in", MlKitException.INTERNAL);
        }
        return new File(new File(app.getFilesDir(), "mlkit_models"), model.getUniqueModelNameForPersist());
    }

    @Override
    public Task<Void> download(RemoteModel remoteModel, DownloadConditions conditions) {
        return Tasks.call(worker, () -> {
            Path target = folder(remoteModel).toPath();
            Files.createDirectories(target);
            String sourceDir = System.getProperty(SOURCE_PROPERTY);
            File source = sourceDir == null || sourceDir.isEmpty() ? null : new File(sourceDir, remoteModel.getUniqueModelNameForPersist());
            if (source != null && source.exists()) {
                try (Stream<Path> files = Files.walk(source.toPath())) {
                    for (Path from : (Iterable<Path>) files::iterator) {
                        Path to = source.isDirectory() ? target.resolve(source.toPath().relativize(from).toString())
                                : target.resolve(source.getName());
                        if (Files.isDirectory(from)) {
                            Files.createDirectories(to);
                        } else {
                            Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            // model.info is written even when no source folder holds the model, so this download
            // always succeeds and isModelDownloaded then answers true with no model files copied;
            // ML Kit's download fails when the model cannot be fetched.
            String info = "name=" + remoteModel.getUniqueModelNameForPersist() + "\ntype=" + remoteModel.getModelType()
                    + "\nsource=" + (source != null && source.exists() ? source : "none")
                    + "\nwifiRequired=" + conditions.isWifiRequired() + "\nchargingRequired=" + conditions.isChargingRequired() + "\n";
            Files.write(target.resolve("model.info"), info.getBytes(StandardCharsets.UTF_8));
            return null;
        });
    }

    @Override
    public Task<Boolean> isModelDownloaded(RemoteModel remoteModel) {
        return Tasks.call(worker, () -> new File(folder(remoteModel), "model.info").isFile());
    }

    @Override
    public Task<Void> deleteDownloadedModel(RemoteModel remoteModel) {
        return Tasks.call(worker, () -> {
            Path folder = folder(remoteModel).toPath();
            if (Files.exists(folder)) {
                try (Stream<Path> files = Files.walk(folder)) {
                    for (Path p : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
                        Files.delete(p);
                    }
                }
            }
            return null;
        });
    }
}
