/*
 * Keeps a bounded sample of recognition events plus model and download details, then packs them
 * into one log event whose send is posted to the main thread. recordRecognition adds events by
 * reservoir sampling and marks the logger dirty. The setters fill logBuilder with model, file,
 * timestamp and error fields. flush sends only when dirty, then clears the sample and the batch
 * status and restarts the throttler. The methods that touch events and eventCount are
 * synchronized, while the setters that touch only logBuilder are not. Each builder change is
 * preceded by the isBuilt check, which copies the message so that one already built is not
 * altered.
 */
package com.google.mlkit.vision.digitalink.internal;

import app.config.common.NameFactory;
import com.google.common.base.Optional;
import app.config.proto.CandidateStats;
import android.util.Pair;
import app.config.proto.DownloadSettings;
import app.config.proto.DownloadSettingsBuilder;
import app.config.proto.DownloadStatusCode;
import app.config.proto.EmptyRequest;
import app.config.proto.LanguageInfo;
import app.config.proto.LogClient;
import app.config.proto.SessionConfig;
import app.config.proto.SessionConfigBuilder;
import app.config.proto.LogEvent;
import com.google.common.base.Optional;
import app.config.proto.MessageBuilder;
import app.config.proto.ModelDownloadLog;
import app.config.proto.ModelDownloadLogBuilder;
import app.config.proto.ModelFileInfo;
import com.google.common.base.Optional;
import app.config.proto.RecognitionEvent;
import app.config.proto.RecognitionEventBatch;
import app.config.proto.SendLogTask;
import app.config.proto.ThrottleConfig;
import app.config.proto.Throttler;
import com.google.mlkit.vision.digitalink.RecognitionCandidate;
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel;
import com.google.mlkit.vision.digitalink.Ink;
import com.google.mlkit.vision.digitalink.ModelIdentifier;
import com.google.mlkit.vision.digitalink.RecognitionResult;
import mlcommon.runtime.MainThread;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;

/**
 * Collects recognition statistics and model download details and sends them as log events.
 *
 * <p>Builders copy their message before each change once it has been built.
 */
public final class RecognitionLogger {
  /**
   * Holds the sample of at most 30 events; once it is full, slots are overwritten in place.
   */
  public final ArrayList<RecognitionEvent> events;
  public final Throttler throttler;
  public final ModelDownloadLogBuilder logBuilder;
  public final RecognitionLoggerFactory factory;
  /**
   * Counts every recognition seen since the last reset, including those not kept, and is sent as
   * the batch's event count.
   */
  public int eventCount;
  /**
   * Set by recordRecognition and cleared by reset; flush does nothing while it is false.
   */
  public boolean dirty;
  /**
   * Passed to each SendLogTask created by sendLog.
   */
  public final int eventType;
  public long elapsedTime;

  public RecognitionLogger(RecognitionLoggerFactory factory, int eventType) {
    this.factory = factory;
    events = new ArrayList<RecognitionEvent>();
    eventCount = 0;
    throttler = Throttler.create(ThrottleConfig.DEFAULT);
    this.elapsedTime = 30L;
    this.dirty = false;
    this.eventType = eventType;
    this.logBuilder = ModelDownloadLog.newBuilder();
  }

  /**
   * Counts the strokes and the total points over all strokes, storing them through setMaxRetries
   * and setTimeoutMillis respectively. For example, 3 strokes of 10, 12 and 8 points store 3 and
   * 30. The builder is returned unbuilt for the caller to build.
   */
  public static DownloadSettingsBuilder buildInkProto(Ink ink) {
    List<Ink.Stroke> strokes = ink.getStrokes();
    int pointCount = 0;
    for (Ink.Stroke s : strokes) {
      pointCount += s.getPoints().size();
    }

    DownloadSettingsBuilder builder = DownloadSettings.newBuilder();
    int strokeCount = strokes.size();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    DownloadSettings.setMaxRetries(builder.instance, strokeCount);
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    DownloadSettings.setTimeoutMillis(builder.instance, pointCount);
    return builder;
  }

  public synchronized RecognitionLogger recordRecognition(
      Ink ink, RecognitionResult result, long elapsedTime) {
    // The first 30 calls fill slots 0 to 29. A later call with index n draws a slot from 0 to n
    // and keeps the event only if that slot is below 30, so it is kept with probability 30/(n+1).
    // For example, index 59 is kept half the time.
    int index = eventCount++;
    // Reservoir sampling keeps at most 30 events.
    if (index >= 30) {
      index = RecognitionLoggerFactory.random.nextInt(index + 1);
    }
    if (index >= 30) {
      return this;
    }

    MessageBuilder builder = RecognitionEvent.newBuilder();
    DownloadSettingsBuilder inkStats = buildInkProto(ink);
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    RecognitionEvent.setInkStats(
        (RecognitionEvent) builder.instance, inkStats.build());

    // Counts Unicode code points rather than chars over all candidates, so a surrogate pair counts
    // once.
    int codePointCount = 0;
    for (RecognitionCandidate candidate : result.candidates) {
      String text = candidate.getText();
      codePointCount += text.codePointCount(0, text.length());
    }
    MessageBuilder candidateStats = CandidateStats.newBuilder();
    int candidateCount = result.candidates.size();
    if (candidateStats.isBuilt) {
      candidateStats.copyOnWriteInternal();
      candidateStats.isBuilt = false;
    }
    CandidateStats.setCandidateCount((CandidateStats) candidateStats.instance, candidateCount);
    if (candidateStats.isBuilt) {
      candidateStats.copyOnWriteInternal();
      candidateStats.isBuilt = false;
    }
    CandidateStats.setCodePointCount((CandidateStats) candidateStats.instance, codePointCount);
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    RecognitionEvent.setCandidateStats(
        (RecognitionEvent) builder.instance, (CandidateStats) candidateStats.build());
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    RecognitionEvent.setLatencyMillis((RecognitionEvent) builder.instance, elapsedTime);

    RecognitionEvent event = (RecognitionEvent) builder.build();
    // An index below the size replaces a kept event. During the initial fill the index equals the
    // size, because events and eventCount only grow together here and are cleared together in
    // reset, so add appends at exactly that index.
    if (index < events.size()) {
      events.set(index, event);
    } else {
      events.add(event);
    }

    dirty = true;
    return this;
  }

  public synchronized RecognitionLogger reset() {
    // Only the event sample and the batch status are cleared. The timestamp, conditions, source
    // info and error code set by the setters carry over into the next flush.
    if (dirty) {
      events.clear();
      eventCount = 0;
      if (logBuilder.isBuilt) {
        logBuilder.copyOnWriteInternal();
        logBuilder.isBuilt = false;
      }
      ModelDownloadLog.clearStatus(logBuilder.instance);
    }
    dirty = false;
    return this;
  }

  /** Sends a log-event with the events collected since the last flush. */
  public synchronized RecognitionLogger flush() {
    if (!dirty) {
      return this;
    }

    // sendLog must run before reset, because it reads events and eventCount; in the opposite order
    // the batch would always be empty.
    sendLog();
    reset();
    // The throttler is marked as not running and then started again after every send.
    throttler.running = false;
    throttler.start();

    return this;
  }

  /**
   * Stores the given value in the download log's timestamp field.
   */
  public RecognitionLogger setElapsedTime(long elapsedTimeMillis) {
    if (logBuilder.isBuilt) {
      logBuilder.copyOnWriteInternal();
      logBuilder.isBuilt = false;
    }
    ModelDownloadLog.setTimestampMillis(logBuilder.instance, elapsedTimeMillis);
    return this;
  }

  /**
   * Attaches an empty download-stats message and records the model's language tag as the log's
   * conditions.
   */
  public RecognitionLogger setModel(DigitalInkRecognitionModel model) {
    MessageBuilder requestBuilder = EmptyRequest.newBuilder();
    if (logBuilder.isBuilt) {
      logBuilder.copyOnWriteInternal();
      logBuilder.isBuilt = false;
    }
    ModelDownloadLog.setDownloadStats(
        logBuilder.instance, (EmptyRequest) requestBuilder.build());

    ModelIdentifier modelIdentifier = model.model;
    MessageBuilder conditions = LanguageInfo.newBuilder();
    String languageTag = modelIdentifier.languageTag;
    if (conditions.isBuilt) {
      conditions.copyOnWriteInternal();
      conditions.isBuilt = false;
    }
    LanguageInfo.setLanguageTag((LanguageInfo) conditions.instance, languageTag);
    if (logBuilder.isBuilt) {
      logBuilder.copyOnWriteInternal();
      logBuilder.isBuilt = false;
    }
    ModelDownloadLog.setConditions(
        logBuilder.instance, (LanguageInfo) conditions.build());
    return this;
  }

  /**
   * Records the file type and, when the path fully matches NAME_PATTERN, the file name (the last
   * element of group 1) and the integer version (group 2). A non-matching path or a non-numeric
   * version leaves the name and version unset, but the file info is still attached.
   */
  public RecognitionLogger setModelFile(NativeHandwritingException modelFile) {
    MessageBuilder fileBuilder = ModelFileInfo.newBuilder();
    int fileType = modelFile.type;
    if (fileBuilder.isBuilt) {
      fileBuilder.copyOnWriteInternal();
      fileBuilder.isBuilt = false;
    }
    ModelFileInfo.setFileType((ModelFileInfo) fileBuilder.instance, fileType);

    // Splits the file path into its file name and version.
    Matcher matcher = NativeHandwritingException.NAME_PATTERN.matcher(modelFile.path);
    Optional parsed;
    if (!matcher.matches()) {
      parsed = Optional.absent();
    } else {
      try {
        String path = matcher.group(1);
        Objects.requireNonNull(path, "null reference");
        String name = new File(path).getName();
        String version = matcher.group(2);
        Objects.requireNonNull(version, "null reference");
        // Non-digit or out-of-range text throws NumberFormatException, which is caught below and
        // treated as an unparsed path.
        Integer integer = Integer.parseInt(version);
        Pair pair = new Pair<>(name, integer);
        parsed = Optional.of(pair);
      } catch (NumberFormatException e) {
        parsed = Optional.absent();
      }
    }
    if (parsed.isPresent()) {
      String fileName = (String) ((Pair) parsed.get()).first;
      if (fileBuilder.isBuilt) {
        fileBuilder.copyOnWriteInternal();
        fileBuilder.isBuilt = false;
      }
      ModelFileInfo.setFileName((ModelFileInfo) fileBuilder.instance, fileName);
      int fileVersion = (Integer) ((Pair) parsed.get()).second;
      if (fileBuilder.isBuilt) {
        fileBuilder.copyOnWriteInternal();
        fileBuilder.isBuilt = false;
      }
      ModelFileInfo.setFileVersion((ModelFileInfo) fileBuilder.instance, fileVersion);
    }
    if (logBuilder.isBuilt) {
      logBuilder.copyOnWriteInternal();
      logBuilder.isBuilt = false;
    }
    ModelDownloadLog.setSourceInfo(
        logBuilder.instance, (ModelFileInfo) fileBuilder.build());

    return this;
  }

  /**
   * Stores the code in the log's error code field; reset does not clear it.
   */
  public RecognitionLogger setDownloadStatus(DownloadStatusCode errorCode) {
    if (logBuilder.isBuilt) {
      logBuilder.copyOnWriteInternal();
      logBuilder.isBuilt = false;
    }
    ModelDownloadLog.setErrorCode(logBuilder.instance, errorCode);
    return this;
  }

  /**
   * Packs eventCount and the current events into a batch set as the log's status. It then wraps
   * the built log as an extension of a verified SessionConfig and posts a SendLogTask to the
   * main-thread handler, so the actual send happens later on that thread.
   */
  public synchronized void sendLog() {
    MessageBuilder batch = RecognitionEventBatch.newBuilder();
    int count = eventCount;
    if (batch.isBuilt) {
      batch.copyOnWriteInternal();
      batch.isBuilt = false;
    }
    RecognitionEventBatch.setEventCount((RecognitionEventBatch) batch.instance, count);
    if (batch.isBuilt) {
      batch.copyOnWriteInternal();
      batch.isBuilt = false;
    }
    RecognitionEventBatch.setEvents((RecognitionEventBatch) batch.instance, events);
    if (logBuilder.isBuilt) {
      logBuilder.copyOnWriteInternal();
      logBuilder.isBuilt = false;
    }
    ModelDownloadLog.setStatus(
        logBuilder.instance, (RecognitionEventBatch) batch.build());

    LogClient client = factory.logger;
    SessionConfigBuilder envelope = SessionConfig.newBuilder();
    if (envelope.isBuilt) {
      envelope.copyOnWriteInternal();
      envelope.isBuilt = false;
    }
    SessionConfig.markVerified(envelope.instance);
    envelope.setExtension(ModelDownloadLog.extension, logBuilder.build());
    LogEvent event = new LogEvent(envelope);
    // The client's name override is used when present; otherwise the name is resolved from the
    // client's name source.
    String name =
        client.nameOverride.isPresent()
            ? client.nameOverride.get()
            : NameFactory.resolve(client.nameSource);
    SendLogTask task = new SendLogTask(client, event, eventType, name);
    MainThread.getInstance().handler.post(task);
  }
}
