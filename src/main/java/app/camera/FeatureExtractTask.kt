package app.camera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.core.base.LogTags
import app.feature.FaceFeatureExtractor
import app.license.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.sylelin.whoru.service.BackgroundCameraService
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter

class FeatureExtractTask(val service: BackgroundCameraService, val imageBytes : ByteArray, val featureData : String, val originalBytes : ByteArray, val resultCode : Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val start_time = System.currentTimeMillis()
        val extractor = FaceFeatureExtractor()
        extractor.initialize(service.applicationContext,AppConfig.extractorKey)
        service.detector = extractor
        val extractInitTime = System.currentTimeMillis() - start_time
        Log.d(LogTags.tag(scope), "버리파이 초기화 소요시간: ${extractInitTime}ms")
        val image: Bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        val start_extractTime = System.currentTimeMillis()
        val extractedData = service.detector?.extractFeature(image)
        if (extractedData != null) {
            val extractTime = System.currentTimeMillis() - start_extractTime
            Log.d(LogTags.tag(scope), "Feature 추출 소요시간: ${extractTime}ms")
            Log.d(LogTags.tag(scope), "onDetectState: feature extracted size:${extractedData.length}\ndata:$extractedData")
            val fileFeature = File(service.filesDir, "feature")
            val originalImage = File(service.filesDir, "original")
            val croppedImage = File(service.filesDir, "cropped")
            FileWriter(fileFeature).use {
                it.write(extractedData)
                it.flush()
            }
            FileOutputStream(originalImage).use {
                it.write(originalBytes)
                it.flush()
            }
            FileOutputStream(croppedImage).use {
                it.write(imageBytes)
                it.flush()
            }
            val compare = service.detector?.compareSimilarity(featureData, extractedData)!!

            Log.d(LogTags.tag(scope), "onDetectState: Stopped Done compareSimilarity=$compare, imagePath=${originalImage.absolutePath}")

            Intent("net.sylelin.action.done").run {
                putExtra("net.sylelin.whoru.feature.path", fileFeature.absolutePath)
                putExtra("net.sylelin.whoru.original.image.path", croppedImage.absolutePath)
                putExtra("result_code", resultCode)
                putExtra("result_compare", compare)
                service.sendBroadcast(this)
            }

        } else {
            Intent("net.sylelin.action.done").run {
                putExtra("net.sylelin.whoru.feature.path", "")
                putExtra("net.sylelin.whoru.original.image.path", "")
                putExtra("result_code", resultCode)
                putExtra("result_compare", 0.0f)
                service.sendBroadcast(this)
            }
        }
        withContext(Dispatchers.Main) { StopServiceRetryCoroutine(service)() }
    }

}
