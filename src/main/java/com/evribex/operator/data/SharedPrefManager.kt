/*
 * Stores the app's state in one private SharedPreferences file. It holds plain strings, ints,
 * booleans and floats, plus Gson JSON lists of Mail, PdfFile, image path strings and OpenCV
 * Points, each under a fixed key. initSharedPrefManager must run first: it builds the single
 * instance that instance and getInstance return. Most writes go through one shared Editor followed
 * by apply(), so the disk write happens asynchronously. Lists are cleared by storing an empty
 * string, and every list reader treats an empty string as an empty list.
 */
package com.evribex.operator.data

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evribex.operator.model.Mail
import com.evribex.operator.model.PdfFile
import org.opencv.core.Point
import java.lang.reflect.Type

class SharedPrefManager private constructor(context: Context) {
    private val gson: Gson
    /**
     * One Editor is created in init and reused by most writers, so each apply() commits whatever
     * is pending on it.
     */
    private var sharedPrefEditor : SharedPreferences.Editor
    /**
     * Scratch buffer that each update method overwrites with its JSON before storing it.
     */
    private var json : String? = null
    private var mailArrayList = ArrayList<Mail>()
    private var mailArrayListJson : String? = null

    fun putString(key: String, value: String?) {
        sharedPrefEditor.putString(key, value)
        sharedPrefEditor.apply()
    }

    fun putInt(key: String, value: Int) {
        sharedPrefEditor.putInt(key, value)
        sharedPrefEditor.apply()
    }

    fun <T> putObject(key: String, objectData: T) {
        sharedPrefEditor.putString(key, gson.toJson(objectData))
        sharedPrefEditor.apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        sharedPrefEditor.putBoolean(key, value)
        sharedPrefEditor.apply()
    }

    /**
     * A missing key returns the empty-string default, so the !! only unwraps a value that is never
     * null here.
     */
    fun getString(key: String): String {
        val value= sharedPreferences.getString(key, "")
        return value!!
    }

    fun getInt(key: String): Int {
        return sharedPreferences.getInt(key, -1)// -1 meaning its invalid value
    }

    /**
     * Resets the mailArrayList field on every call, but the field is only returned when the stored
     * string is missing or empty.
     */
    fun getMailArrayList(key: String) : ArrayList<Mail> {
        mailArrayList = ArrayList<Mail>()
        mailArrayListJson = sharedPreferences.getString(key, "")
        if(mailArrayListJson == ""){
            return  mailArrayList
        }

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Mail
        // objects rather than maps.
        val type: Type = object : TypeToken<List<Mail?>?>() {}.type
        return gson.fromJson(mailArrayListJson, type)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    /**
     * A missing key gives "", and Gson returns null for empty input, so the result is null. A
     * parse error is printed and also yields null.
     */
    fun <T> getObject(key: String, objectClass: Class<T>): T? {
        val json : String? = getString(key)
        // The emptiness test is on the key rather than the JSON, so an empty key skips parsing and
        // returns null.
        if (!TextUtils.isEmpty(key)) {
            try {
                return gson.fromJson(json, objectClass)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }

    /**
     * Takes any key, for example the "mails", "rescanned_mails" or "requests_scanned" lists that
     * the update methods write.
     */
    fun getScannedMails(key: String?): ArrayList<Mail> {
        mailArrayList = ArrayList<Mail>()

        val json = sharedPreferences.getString(key, "")
        if(json == ""){
            return  mailArrayList
        }

        val type: Type = object : TypeToken<List<Mail?>?>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * Reads the list written by updateMailArrayList, which clearMailArrayListData resets to the
     * empty string.
     */
    fun getNewMails(): ArrayList<Mail> {
        mailArrayList = ArrayList<Mail>()

        val json = sharedPreferences.getString("shared_pref_array_list_key", "")
        if(json == ""){
            return  mailArrayList
        }

        val type: Type = object : TypeToken<List<Mail?>?>() {}.type
        return gson.fromJson(json, type)
    }

    fun getTempScannedImages(): ArrayList<String> {
        // The elvis turns a possible null into "" so isEmpty() can be called on it.
        val json = sharedPreferences.getString("temp_images", "") ?: ""
        if(json.isEmpty()){
            return  ArrayList()
        }

        val type: Type = object : TypeToken<List<String?>?>() {}.type
        return gson.fromJson(json, type)
    }

    fun updateMailArrayList(mailArrayList : ArrayList<Mail>) {
        json = gson.toJson(mailArrayList)
        sharedPrefEditor.putString("shared_pref_array_list_key", json)
        sharedPrefEditor.apply()
    }

    /**
     * Uses a fresh editor and removes every key, including the capture settings and corner points.
     */
    fun clearData(){
        sharedPreferences.edit().clear().apply()
    }

    fun clearKey(key: String?){
        sharedPreferences.edit()
            .remove(key)
            .apply()
    }

    fun clearMailArrayListData(){
       // Stores "" instead of removing the key, which getNewMails reads back as an empty list.
       sharedPrefEditor.putString("shared_pref_array_list_key", "")
        sharedPrefEditor.apply()
    }

    fun updateScannedMails(scannedList: ArrayList<Mail>){
        json = gson.toJson(scannedList)
        sharedPrefEditor.putString("mails", json)
        sharedPrefEditor.apply()
    }
    fun updateTempScannedImages(scannedList: ArrayList<String>){
        json = gson.toJson(scannedList)
        sharedPrefEditor.putString("temp_images", json)
        sharedPrefEditor.apply()
    }

    fun updateRescannedMails(scannedList: ArrayList<Mail>){
        json = gson.toJson(scannedList)
        sharedPrefEditor.putString("rescanned_mails", json)
        sharedPrefEditor.apply()
    }

    fun updateRequestsScannedMails(scannedList: ArrayList<Mail>){
        json = gson.toJson(scannedList)
        sharedPrefEditor.putString("requests_scanned", json)
        sharedPrefEditor.apply()
    }

    fun updateRequestRescannedMails(scannedList: ArrayList<Mail>){
        json = gson.toJson(scannedList)
        sharedPrefEditor.putString("requests_rescanned", json)
        sharedPrefEditor.apply()
    }

    /**
     * Reads the list that updatePDFList writes and clearPDFList empties.
     */
    fun getPdfList() : ArrayList<PdfFile> {
        val pdfList = ArrayList<PdfFile>()
        //get PDF List
        val json = sharedPreferences.getString("requests_PDF", "")
        if(json == ""){
            return  pdfList
        }

        val type: Type = object : TypeToken<List<PdfFile?>?>() {}.type
        return gson.fromJson(json, type)
    }

    fun updatePDFList(pdfList: ArrayList<PdfFile>){
        json = gson.toJson(pdfList)
        sharedPrefEditor.putString("requests_PDF", json)
        sharedPrefEditor.apply()
    }

    fun clearRequestScannedImages(){
        sharedPrefEditor.putString("requests_scanned", "")
        sharedPrefEditor.apply()
    }

    fun clearRequestRescannedImages(){
        sharedPrefEditor.putString("requests_rescanned", "")
        sharedPrefEditor.apply()
    }

    fun clearScannedImages(){
        sharedPrefEditor.putString("mails", "")
        sharedPrefEditor.apply()
    }

    fun clearRescannedImages(){
        sharedPrefEditor.putString("rescanned_mails", "")
        sharedPrefEditor.apply()
    }

    fun clearTempScannedImages(){
        sharedPrefEditor.putString("temp_images", "")
        sharedPrefEditor.apply()
    }

    fun clearPDFList(){
        sharedPrefEditor.putString("requests_PDF", "")
        sharedPrefEditor.apply()
    }

    /**
     * The key gets fileName as a suffix, so each file keeps its own corner list. Gson stores each
     * Point as an object with its x and y fields.
     */
    fun saveFourPoints(points: List<Point>, fileName: String){
        json = gson.toJson(points)
        sharedPrefEditor.putString("corners_points_$fileName", json)
        sharedPrefEditor.apply()
    }
    fun clearFourPoints(fileName: String){
        sharedPrefEditor.putString("corners_points_$fileName", "")
        sharedPrefEditor.apply()
    }
    /**
     * Pass the same fileName used with saveFourPoints, because the "corners_points_" prefix is
     * added here.
     */
    fun getCornerPointsArrayList(key: String) : ArrayList<Point?> {
        val data = ArrayList<Point?>()
        val arrayListJson = sharedPreferences.getString("corners_points_$key", "")
        if(arrayListJson == ""){
            return  data
        }

        val type: Type = object : TypeToken<List<Point?>?>() {}.type
        return gson.fromJson(arrayListJson, type)
    }

    /**
     * Both ratios are narrowed to Float, so any precision beyond float is lost when they are
     * stored.
     */
    fun saveRatioXY(ratioX: Double, ratioY : Double){
        sharedPrefEditor.putFloat("ration_x", ratioX.toFloat())
        sharedPrefEditor.putFloat("ration_y", ratioY.toFloat())
        sharedPrefEditor.apply()
    }

    /**
     * Returns [x, y], with 1F for each value that was never saved.
     */
    fun getRatioXY() : List<Float>{

        val ratio= ArrayList<Float>()

        ratio.add(sharedPreferences.getFloat("ration_x", 1F))
        ratio.add(sharedPreferences.getFloat("ration_y", 1F))

        return  ratio
    }

    init {
        // Mode 0 is a private file. sharedPreferences lives in the companion, so building another
        // instance replaces it for every caller.
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, 0)
        gson = Gson()
        // Must run after sharedPreferences is assigned, because the editor is taken from it.
        sharedPrefEditor = sharedPreferences.edit()

    }

    fun saveEdgeDetection(detectEdges: Boolean) {
        sharedPrefEditor.putBoolean("edge_detection", detectEdges)
        sharedPrefEditor.apply()
    }

    fun getEdgeDetection() : Boolean{
        // Edge detection is on by default until it is saved.
        return sharedPreferences.getBoolean("edge_detection", true)
    }

    fun saveAutoCapture(autoCapture: Boolean) {
        sharedPrefEditor.putBoolean("auto_capture", autoCapture)
        sharedPrefEditor.apply()
    }

    fun getAutoCapture() : Boolean{
        // Auto capture is off by default until it is saved.
        return sharedPreferences.getBoolean("auto_capture", false)
    }

    fun saveRotation(rotation: Int) {
        sharedPrefEditor.putInt("rotation_count", rotation)
        sharedPrefEditor.apply()
    }

    fun getRotation() : Int{
        // Returns 2000 when no rotation count has been saved.
        return sharedPreferences.getInt("rotation_count", 2000)
    }

    companion object {
        /**
         * Names the JVM getter "instance" so Java callers use instance() instead of getInstance().
         */
        @get:JvmName("instance")
        lateinit var instance: SharedPrefManager
        /**
         * Throws UninitializedPropertyAccessException if initSharedPrefManager has not run yet.
         */
        fun getInstance() = instance
        private lateinit var sharedPreferences : SharedPreferences

        // CONSTANT Variables for shared preferences
        private const val PREFS_NAME = "PSM_OPERATOR_"


        /**
         * Call once before any access. Calling it again builds a new instance with a new editor
         * and shared preferences handle.
         */
        fun initSharedPrefManager(context: Context) {
            instance = SharedPrefManager(context)
        }
    }
}
