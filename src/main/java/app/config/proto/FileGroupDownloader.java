/*
 * Async step run on the status of a file group download. On DOWNLOADED it returns the group at
 * once. Otherwise it reads each per-file future to collect their failures. Collected failures
 * become one DownloadException whose message lists each failure when there are several, and
 * finding no failure gives an unknown-error exception.
 */
package app.config.proto;

import logger.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Checks the status of a file group download and returns the group, or throws an error describing the failed files.
 */
public final class FileGroupDownloader implements AsyncTransform {

    public final List<TaskFuture<TaskFuture>> files;
    public final FileGroup downloader;
    public final FileGroupKey fileGroupKey;

    public FileGroupDownloader(
            FileGroupDownloaderModule fileGroupDownloaderModule,
            List<TaskFuture<TaskFuture>> files,
            FileGroup downloader,
            FileGroupKey fileGroupKey) {
        this.files = files;
        this.downloader = downloader;
        this.fileGroupKey = fileGroupKey;
    }

    @Override
    public final TaskFuture apply(Object input)
            throws ValidationException, DownloadException {
        List<TaskFuture<TaskFuture>> fileDownloadFutures = this.files;
        FileGroup downloader = this.downloader;
        FileGroupKey fileGroupKey = this.fileGroupKey;
        // Input must be a DownloadStatus; every status other than DOWNLOADED takes the error path
        // below.
        if ((DownloadStatus) input == DownloadStatus.DOWNLOADED) {
            ResultStatus resultStatus = ResultStatus.UNSPECIFIED;
            // Generate FileGroup Metadata
            FileGroupBuilder fileGroup = FileGroupInfo.builder();
            fileGroup.setName(fileGroupKey.getName());
            fileGroup.setVariant(fileGroupKey.getVariant());
            fileGroup.setPath(downloader.getPath());
            fileGroup.setSource(downloader.getSource());
            fileGroup.setTimestamp(downloader.getTimestamp());
            FileGroupInfo groupData = fileGroup.build();
            return TaskFutures.immediateFuture(downloader);
        }
        Logs.warn(
                "%s downloadFileGroup %s %s can't finish!",
                "FileGroupManager", fileGroupKey.getName(), fileGroupKey.getVariant());
        String errorDescription =
                String.format(
                        Locale.US, "Failed to download file group %s", fileGroupKey.getName());
        ReadOnlyListBuilder unknownErrorHelper = null;
        // Each file future is read in turn; successful ones are ignored, and cancelled or failed
        // ones are wrapped and collected.
        for (TaskFuture future : fileDownloadFutures) {
            try {
                TaskFutures.get(future);
            } catch (CancellationException | ExecutionException exception) {
                // The builder is made lazily, so if it is still null after the loop, no file
                // future failed.
                if (unknownErrorHelper == null) {
                    unknownErrorHelper = ReadOnlyList.builder();
                }
                unknownErrorHelper.add(DownloadException.wrap(exception));
            }
        }

        // Reached when the status is not DOWNLOADED yet every file future succeeded, so no cause
        // is known.
        if (unknownErrorHelper == null) {
            Logs.error(
                    "%s: An unknown error has occurred during download", "FileGroupManager");
            ErrorBuilder builder = new ErrorBuilder();
            builder.code = ErrorCode.UNKNOWN_ERROR;
            throw builder.build();
        } else {
            // We found some failures, so throw an error that describes them.
            ReadOnlyList problems = unknownErrorHelper.build();
            errorDescription = getTotalErrorDescription(problems, errorDescription);
            // The first failure becomes the cause and the whole list is attached.
            throw new DownloadException(errorDescription, (Throwable) problems.get(0), problems);
        }
    }

    // With more than one failure, appends every failure's description to the message.
    private static String getTotalErrorDescription(ReadOnlyList problems, String errorDescription) {
        // A single failure keeps the short message, since its cause already carries the detail.
        if (problems.size() <= 1) {
            return errorDescription;
        }
        int size = problems.size();
        // The capacity is only a size hint; StringBuilder grows past it if needed.
        int capacity = String.valueOf(errorDescription).length() + 34;
        // Example: two failures for group g give "Failed to download file group g", a newline and
        // "2 failure(s) in total:", followed by two numbered sections.
        String header = new StringBuilder(capacity).append(errorDescription).append("\n").append(size)
                .append(" failure(s) in total:\n").toString();
        try (StringWriter writer = new StringWriter();
                PrintWriter printWriter = new PrintWriter(writer)) {
            if (header != null) {
                printWriter.println(header);
            }
            int index = 0;
            // index is incremented before printing, so sections are numbered from 1: Failure 1,
            // Failure 2, and so on.
            while (index < problems.size()) {
                Throwable problem = (Throwable) problems.get(index);
                index++;
                printWriter.printf("--- Failure %d ----------------------------\n", index);
                printWriter.println(DownloadException.formatThrowable(problem, 1));
            }
            printWriter.println("-------------------------------------------");
            return writer.toString();
        } catch (Throwable throwable) {
            String cause = String.valueOf(throwable);
            int length = cause.length() + 40;
            return Logger.joinPair(new StringBuilder(length), "Failed to build string from throwables: ", cause);
        }
    }
}
