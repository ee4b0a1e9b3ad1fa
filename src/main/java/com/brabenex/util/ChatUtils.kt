/*
 * Stores chat contacts in the device contacts provider, keeps per-role (Client, Doctor, Coach)
 * usernames, contact ids and phone numbers in default shared preferences, and manages one XMPP
 * connection held in StartupService.connection. Contact ids saved by createChatContact are what
 * getChatContactPhoneNumber later reads, and the Client username saved by setChatContactUserName
 * is the login name setupChat uses, so those writes must come first. connectToXmpp, under
 * StartupService.connectionLock, builds and logs in the connection, then setupNotification
 * attaches a listener. That listener matches each sender against the stored Doctor and Coach
 * usernames, forwards the message to an IChatEventListener and posts a notification.
 */
package com.brabenex.util

import android.app.PendingIntent
import android.content.ContentProviderOperation
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import android.provider.ContactsContract
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.zallatra.logging.TwinLogger
import com.brabenex.BuildConfig
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.model.Author
import com.brabenex.model.Message
import com.brabenex.services.StartupService
import com.brabenex.view.activity.ChatActivity.Users
import com.brabenex.view.main.MainActivity
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Date
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration

object ChatUtils {

    /**
     * The selection filters by raw contact id and phone type, and the two query arguments fill
     * those placeholders in that order.
     */
    private val PHONE_PROJECTION = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
    private const val PHONE_SELECTION = ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID +
            " = ? AND " + ContactsContract.CommonDataKinds.Phone.TYPE + " = ?"
    /**
     * A single phone type is used both when inserting and when querying, so
     * getChatContactPhoneNumber only finds numbers saved with this type, such as those written by
     * createChatContact.
     */
    private const val PHONE_TYPES = ContactsContract.CommonDataKinds.Phone.TYPE_WORK
    // For WhatsApp
    private val DATA_PROJECTION = arrayOf(ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.NUMBER)
    /**
     * NUMBER is matched with LIKE, so the caller wraps the number in % to get a substring match
     * against however the provider stored it.
     */
    private const val DATA_SELECTION = ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.CommonDataKinds.Phone.NUMBER +
            " like ?"

    /**
     * Order matters: mapOf keeps insertion order, so the backslash is replaced before the others
     * and the backslashes they introduce are not escaped again. If backslash came last, "a b"
     * would become "a\5c20b" instead of "a\20b".
     */
    private val escapeMap: Map<Char, String> = mapOf('\\' to "\\5c",
            ' ' to "\\20",
            '\"' to "\\22",
            '&' to "\\26",
            '\'' to "\\27",
            '/' to "\\2f",
            ':' to "\\3a",
            '<' to "\\3c",
            '>' to "\\3e",
            '@' to "\\40")

    /**
     * Skips the name or phone row when its string is empty. Only Doctor and Coach get their new
     * contact id saved, and a failure anywhere in the batch or in parsing the id shows a toast
     * instead of throwing.
     */
    fun createChatContact(context : Context, displayName : String, phoneNumber: String, user: Users) {
        val operationList = ArrayList<ContentProviderOperation>()
        // The raw contact insert must stay at index 0, because the later rows back-reference index
        // 0 for their raw contact id and results[0] is read below.
        operationList.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build())

        if(displayName.isNotEmpty()) {
            operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, displayName)
                    .build())
        }

        if (phoneNumber.isNotEmpty()) {
            operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.CommonDataKinds.Phone.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, PHONE_TYPES)
                    .build())
        }
        try {
            val results = context.contentResolver?.applyBatch(
                    ContactsContract.AUTHORITY, operationList)
            val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
            when(user) {
                Users.Client -> {
                    // not required
                }
                Users.Doctor -> {
                    // results[0] is the URI of the inserted raw contact, so its last path segment
                    // is the new raw contact id; for ".../raw_contacts/42" the value 42 is stored.
                    // A non-numeric segment throws and lands in the catch.
                    val id = results!![0].uri?.lastPathSegment?.toInt()
                    id?.let {
                        editor.putInt(context.getString(R.string.preference_info_doctor_contactid), it)
                    }
                }
                Users.Coach -> {
                    val id = results!![0].uri?.lastPathSegment?.toInt()
                    id?.let {
                        editor.putInt(context.getString(R.string.preference_info_coach_contactid), it)
                    }
                }
            }
            // Client selects no branch that writes, so this applies an empty edit in that case.
            editor.apply()

        } catch (e: Exception) {
            context.let {
                Toast.makeText(context,
                        context.getString(R.string.chat_contact_create_failure, displayName),
                        Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Returns -1 for Client or when nothing was stored; getChatContactPhoneNumber treats only ids
     * above 0 as real.
     */
    fun getChatContactId(context : Context, user : Users) : Int {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        var contactid = -1
        contactid = when(user) {
            Users.Client -> {
                // not required
                -1
            }
            Users.Doctor -> {
                prefs.getInt(context.getString(R.string.preference_info_doctor_contactid), -1)
            }
            Users.Coach -> {
                prefs.getInt(context.getString(R.string.preference_info_coach_contactid), -1)
            }
        }
        return contactid
    }

    /**
     * A missing key yields an empty string rather than null. The Client entry is the login name
     * setupChat uses, while the Doctor and Coach entries are matched against incoming senders.
     */
    fun getChatContactUserName(context : Context, user : Users) : String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val contactUsername = when(user) {
            Users.Client -> {
                prefs.getString(context.getString(R.string.preference_auth_chat_username), "")
            }
            Users.Doctor -> {
                prefs.getString(context.getString(R.string.preference_info_doctor_username), "")
            }
            Users.Coach -> {
                prefs.getString(context.getString(R.string.preference_info_coach_username), "")
            }
        }
        return contactUsername
    }

    fun setChatContactUserName(context : Context, user : Users, username : String) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        when(user) {
            Users.Client -> {
                val editor = prefs.edit()
                editor.putString(context.getString(R.string.preference_auth_chat_username), username)
                editor.apply()
            }
            Users.Doctor -> {
                val editor = prefs.edit()
                editor.putString(context.getString(R.string.preference_info_doctor_username), username)
                editor.apply()
            }
            Users.Coach -> {
                val editor = prefs.edit()
                editor.putString(context.getString(R.string.preference_info_coach_username), username)
                editor.apply()
            }
        }
    }

    /**
     * Client always yields an empty string, and so does a role with no stored number.
     */
    fun getChatContactPhoneNumOnPreference(context : Context, user : Users) : String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        var phoneNumber: String? = ""
        phoneNumber = when(user) {
            Users.Client -> {
                // not required
                ""
            }
            Users.Doctor -> {
                prefs.getString(context.getString(R.string.preference_info_doctor_phoneNumber), "")
            }
            Users.Coach -> {
                prefs.getString(context.getString(R.string.preference_info_coach_phoneNumber), "")
            }
        }
        return phoneNumber
    }

    /**
     * Client is ignored, so its number is never stored.
     */
    fun setChatContactPhoneNumOnPreference(context : Context, user : Users, phoneNumber: String) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        when(user) {
            Users.Client -> {
                // not required
            }
            Users.Doctor -> {
                val editor = prefs.edit()
                editor.putString(context.getString(R.string.preference_info_doctor_phoneNumber), phoneNumber)
                editor.apply()
            }
            Users.Coach -> {
                val editor = prefs.edit()
                editor.putString(context.getString(R.string.preference_info_coach_phoneNumber), phoneNumber)
                editor.apply()
            }
        }
    }

    /**
     * Looks up the first number of the stored type under the raw contact id from getChatContactId.
     * It returns an empty string when there is no id, no cursor or no matching row, and the
     * one-element array serves only as a mutable holder for the result.
     */
    fun getChatContactPhoneNumber(context : Context, user : Users) : String {
        var phoneNumber = arrayOf("")
        val contactId = getChatContactId(context, user)
        if(contactId > 0) {
            val phones = context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    PHONE_PROJECTION,
                    PHONE_SELECTION,
                    arrayOf(contactId.toString(), PHONE_TYPES.toString()),
                    null)

            if (phones != null && phones.moveToNext()) {
                phoneNumber[0] = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            phones?.close()
        }
        return phoneNumber[0]
    }

    /**
     * Returns the _ID of the first Data row with the video-call MIME type whose number contains
     * the given digits, or -1 when the input is empty or nothing matches. Errors from parse are
     * not caught here and reach the caller.
     */
    fun getWhatsappDataId(context: Context, phoneNumber: String): Int {
        var dataId = -1
        if(phoneNumber.isNotEmpty()) {
            var number: String = phoneNumber
            // A leading + carries the country code, so parsing with an empty region works, and
            // only the national part is kept for the substring match; "+49 30 1234567" becomes
            // 301234567.
            if(phoneNumber.startsWith("+")) {
                val phoneUtils: PhoneNumberUtil = PhoneNumberUtil.getInstance()
                val phoneNum: Phonenumber.PhoneNumber = phoneUtils.parse(phoneNumber, "")
                number = phoneNum.nationalNumber.toString()
            }
            val phones = context.contentResolver.query(ContactsContract.Data.CONTENT_URI,
                    DATA_PROJECTION,
                    DATA_SELECTION,
                    arrayOf("vnd.android.cursor.item/vnd.com.whatsapp.video.call", "%$number%"),
                    null)
            if (phones != null && phones.moveToNext()) {
                dataId = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
            }
            phones?.close()
        }
        return dataId
    }

    /**
     * Replaces every mapped character with its backslash-hex escape, for example "a b@c" becomes
     * "a\20b\40c".
     */
    fun escapeJid(jid: String): String {
        var jid = jid
        for (entry in escapeMap.entries) {
            jid = jid.replace(entry.key.toString(), entry.value)
        }
        return jid
    }


    /**
     * Connects only when an active network is reported. Otherwise it does nothing and never calls
     * the listener.
     */
    fun getChatConnection(context: Context, chatListener: IChatEventListener) {
        val connectivityManager : ConnectivityManager? = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        connectivityManager?.activeNetworkInfo?.let { _ ->
            connectToXmpp(context, chatListener)
        }
    }

    /**
     * Holding connectionLock for the whole setup keeps concurrent callers from building two
     * connections. setupChat runs first as an argument, so setupNotification sees
     * StartupService.isConnected as it stands after login was attempted.
     */
    fun connectToXmpp(context: Context, callback: IChatEventListener) {
        StartupService.connectionLock.let {
            it.lock()
            try {
                if (!StartupService.isConnected) {
                    setupNotification(context,
                            setupChat(context), callback)
                }
            }finally {
                it.unlock()
            }
        }
    }

    /**
     * Clears StartupService.connection even when it was already null, under the same lock as
     * connectToXmpp, so a disconnect cannot interleave with a setup.
     */
    suspend fun disconnectFromXmpp() {
        StartupService.connectionLock.let {
            it.lock()
            try {
                if (StartupService.connection != null) {
                    StartupService.connection?.disconnect()
                    TwinLogger.i { "Disconnect XMPP connection due to no connectivity."  }
                }
                StartupService.connection = null
            }finally {
                it.unlock()
            }
        }
    }

    /**
     * Builds a connection that requires TLS, using the Client username and the stored password.
     * The host name is resolved once to pass an explicit address. It returns null on failed
     * authentication or any exception, but the connection object has already been stored in
     * StartupService.connection by then.
     */
    private fun setupChat(context: Context): XMPPTCPConnection? {
        try {
            val addr = InetAddress.getByName(getChatUrl())

            val configuration = XMPPTCPConnectionConfiguration.builder()
                    .setHost(getChatUrl())
                    .setUsernameAndPassword(getChatContactUserName(context, Users.Client), TwinApplication.prefs?.userPassword)
                    .setXmppDomain(getChatUrl())
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                    .setSendPresence(true)
                    .setHostAddress(addr)
                    .setPort(BuildConfig.CHAT_PORT)

            // 30000 ms gives the connect step 30 seconds before it fails into the catch below.
            configuration.setConnectTimeout(30000)
            StartupService.connection = XMPPTCPConnection(configuration.build())
            // connect and login both throw on failure, which the catches below turn into a logged
            // error and a null return.
            StartupService.connection?.connect()?.login()

            if (StartupService.connection!!.isAuthenticated) {
                TwinLogger.i { "XMPP auth done" }
            } else {
                TwinLogger.e { context.getString(R.string.login_xmpp_failure) }
                return null
            }
        } catch (e: UnknownHostException) {
            TwinLogger.e(e){"Failed to login to chat server due to internet connection. Please retry later"}
            return null
        } catch (e: Exception) {
            TwinLogger.e(e){ "Failed to login to chat server" }
            return null
        }
        return StartupService.connection
    }

    /**
     * Falls back to "chat.example" when the prefs, the user details or the domain are null, or the
     * domain is empty. The result is used as the host, the XMPP domain and the JID domain in
     * notifications.
     */
    private fun getChatUrl() : String {
        return TwinApplication.prefs?.userDetails?.chatServerDomain?.let {
            if(it.isNullOrEmpty()) "chat.example" else it
        }?:"chat.example"
    }

    /**
     * The notification opens MainActivity in a fresh task with the sender's full JID, for example
     * "username@domain", and the role as extras. The same user.value.mId serves as both the
     * PendingIntent request code and the notification id, so a new message from a role replaces
     * that role's previous notification and updates its intent extras. VISIBILITY_PRIVATE hides
     * the text on a secure lock screen.
     */
    private fun sendNotification(context: Context, user: Users, content: String) {
        val bareJid = getChatContactUserName(context, user)
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("SHOW_CHAT", true)
        intent.putExtra("EXTRA_CHAT_JID", "$bareJid@${getChatUrl()}")
        intent.putExtra("EXTRA_CHAT_USER", user)
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, user.value.mId.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = NotificationCompat.Builder(context, "6785423")
                .setSmallIcon(R.mipmap.ic_message_filled)
                .setContentTitle(context.getString(R.string.notification_chat_title, user.value.mName))
                .setContentText(content)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        with(NotificationManagerCompat.from(context)) {
            notify(user.value.mId.toInt(), builder.build())
        }
    }

    /**
     * Does nothing unless StartupService.isConnected is already true. Each incoming message is
     * compared by the local part of its sender's bare JID, ignoring case, first with the Doctor
     * username and then with the Coach username. Messages matching neither are dropped, and every
     * forwarded Message gets the id "100".
     */
    private fun setupNotification(context: Context,
                                  connection: XMPPTCPConnection?,
                                  chatListener: IChatEventListener) {

        if(!StartupService.isConnected) {
            TwinLogger.e { "No connectivity." }
            return
        }

        val chatManager: ChatManager? = ChatManager.getInstanceFor(connection)
        chatManager?.addIncomingListener { from, message, chat ->
            val isDoctorMessage = getChatContactUserName(context, Users.Doctor)?.let {
                it.isNotEmpty() && message.from.asBareJid().toString().substringBefore('@').equals(it, true)
            }
            if (isDoctorMessage!!) {
                val body = message.body
                val author = Users.Doctor.value
                chatListener.onNewChatMessageReceived(Message(mText = body,
                        mUser = author,
                        mCreatedAt = Date(),
                        mId = "100"))
                sendNotification(context, Users.Doctor, message.body)
            } else {
                val isCoachMessage = getChatContactUserName(context, Users.Coach)?.let {
                    it.isNotEmpty() && message.from.asBareJid().toString().substringBefore('@').equals(it, true)
                }
                if(isCoachMessage!!) {
                    val body = message.body
                    // Unlike doctor messages, which use the stored Users.Doctor author, coach
                    // messages get a new Author named with the sender's full bare JID.
                    val coachName = message.from.asBareJid().toString()
                    val author = Author("100", coachName, "")
                    chatListener.onNewChatMessageReceived(Message(mText = body,
                            mUser = author,
                            mCreatedAt = Date(),
                            mId = "100"))
                    sendNotification(context, Users.Coach, message.body)
                }
            }
        }
    }
}
