package app.language.model

/**
 * The handwriting model manager for one language tag, under the name the repository and the
 * drawing screen use.
 */
typealias LanguageModelDownloadManager = app.model.download.TranslationModelManager
