/*
 * Returns an asset's bytes, reading a stored copy from the app's private files first and, when
 * that read fails for any reason, downloading the file through the file API and saving it under
 * the same name so later calls read it locally. Each failure is logged and becomes null, so
 * callers receive null rather than an exception when neither source yields bytes.
 */
package app.asset.cache

import android.content.Context
import app.auth.listener.FileDownloadApi
import app.content.repo.FirestoreDataSource
import app.content.repo.UserRepository
import app.preferences.AppPreferences
import timber.log.Timber

class GamesRepository(
   private val context: Context,
   val prefManager: AppPreferences,
   private val databaseManager: UserRepository,
   private val assetCacheService: FileDownloadApi,
   firestoreDatabase: FirestoreDataSource
) {

   /** The app's preferences, where the games keep their tutorial flags. */
   val preferences: AppPreferences
      get() = prefManager

   suspend fun getAssets(fileName: String): ByteArray? {
      return try {
         // Check If Asset Is Available locally
         val length = context.getFileStreamPath(fileName).length()
         context.openFileInput(fileName).buffered(length.toInt()).use { it.readBytes() }
      } catch (e: Exception) {
         Timber.d(e)
         null
      }.let { localBytes ->
         if (localBytes != null) {
            localBytes
         } else {
            // Download the asset and keep a copy in the app's private files
            val body = try {
               assetCacheService.downloadFile(fileName).body()
            } catch (e: Exception) {
               Timber.d(e)
               null
            }
            Timber.d("Asd")
            // The file is written only after the whole body has been read into memory; if the
            // write throws, the downloaded bytes are dropped and null is returned.
            val byteArray: ByteArray? = body?.byteStream()?.use {
               try {
                  val bytes: ByteArray = it.readBytes()
                  context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                     it.write(bytes)
                     it.flush()
                  }
                  bytes
               } catch (e: Exception) {
                  Timber.d("saveFile" + e)
                  null
               }
            }
            byteArray
         }
      }
   }
}
