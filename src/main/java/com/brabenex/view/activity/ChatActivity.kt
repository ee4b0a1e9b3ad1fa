/*
 * Runs the member's chat with the coach. It binds to the startup service so that incoming messages
 * reach the view model, and it opens the chat connection in the background. It then shows each new
 * message the view model posts at the top of the list. Sending checks the shared connection in
 * StartupService and sends on an IO coroutine. The sent message is added to the list only after
 * the send returns. Permission results and dialogs are kept in step with the view model's
 * permission flags.
 */
package com.brabenex.view.activity

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.model.Author
import com.brabenex.model.Message
import com.brabenex.services.StartupService
import com.brabenex.util.ChatUtils
import com.brabenex.view.activity.chat.ChatViewModel
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.zallatra.logging.TwinLogger
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jivesoftware.smack.chat2.ChatManager
import org.jxmpp.jid.impl.JidCreate

/**
 * Chat with the coach over the chat server: shows the coach's messages as they arrive, sends the
 * member's, and starts a call to the coach.
 */
class ChatActivity : BaseActivity() {

    /**
     * The people of a chat; each holds the author its messages are shown under.
     */
    enum class Users(val value: Author) {
        /**
         * The ids "1", "2" and "3" tell the authors apart; the adapter treats Client's id as the
         * local sender.
         */
        Client(Author("1", "", "")),
        Doctor(Author("2", "", "")),
        Coach(Author("3", "", ""))
    }

    @Inject
    lateinit var viewModel: ChatViewModel

    /**
     * Assigned in onCreate before any observer or send can touch it.
     */
    private lateinit var adapter: MessagesListAdapter<Message>

    /**
     * Hands the new messages that the startup service hears to this screen.
     */
    private val startupServiceConnection = object : ServiceConnection {
        // A binder of another type is ignored, so no callback is set and incoming messages do not
        // reach this screen.
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            (binder as? StartupService.LocalBinder)?.getService()?.setCallback(viewModel)
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        setSupportActionBar(findViewById(R.id.toolbar))

        // Messages whose author id equals Client's mId are drawn as the member's own, on the
        // outgoing side.
        adapter = MessagesListAdapter(Users.Client.value.mId, null)
        findViewById<MessagesList>(R.id.messagesList).setAdapter(adapter)
        // The listener returns sendMessage's result to the input, which decides whether the typed
        // text is kept.
        findViewById<MessageInput>(R.id.input).setInputListener { sendMessage(it.toString()) }
        findViewById<android.view.View>(R.id.callCoach).setOnClickListener { viewModel.makePhoneCall() }

        // Both flags are seeded from the current grants before any call is attempted, and they are
        // updated again in onRequestPermissionsResult.
        viewModel.hasMicPermission.value = isGranted(Manifest.permission.RECORD_AUDIO)
        viewModel.hasPhonePermission.value = isGranted(Manifest.permission.CALL_PHONE)
        // The new message goes in at position zero, and the list scrolls to it.
        viewModel.newMessageData.observe(this) { adapter.addToStart(it, true) }
        // Each navigation event is consumed once, so a re-delivered event does not navigate again.
        viewModel.navigation.observe(this) { it?.consume(ChatNavigationHandler(this)) }
        viewModel.micPermissionError.observe(this) {
            if (it) askPermission(R.string.mic_permission_error, RecordAudioPermissionListener(this))
        }
        viewModel.phonePermissionError.observe(this) {
            if (it) askPermission(R.string.enable_permission, CallPhonePermissionListener(this))
        }
        viewModel.callTokenError.observe(this) {
            if (it) Toast.makeText(this, R.string.voice_calls_unavailable, Toast.LENGTH_LONG).show()
        }
        viewModel.callGeneralError.observe(this) {
            if (it) Toast.makeText(this, R.string.voice_calls_unavailable, Toast.LENGTH_LONG).show()
        }

        // BIND_AUTO_CREATE starts the service if it is not running; the view model becomes its
        // callback once connected.
        bindService(Intent(this, StartupService::class.java), startupServiceConnection, BIND_AUTO_CREATE)
        // The connection is opened in the global scope, so it is not cancelled with this activity;
        // a failure is only logged.
        coroutineScopeFacade.globalScope.launch(Dispatchers.IO) {
            try {
                ChatUtils.getChatConnection(applicationContext, viewModel)
            } catch (e: Exception) {
                TwinLogger.e(e, FailedChatSetupMessage)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on each resume so that a changed coach name shows.
        title = viewModel.getCoachChatName()
        TwinLogger.i(CoachChatNameMessage(title.toString()))
    }

    override fun onDestroy() {
        // The connection must be unbound before the activity goes, or it leaks the binding.
        unbindService(startupServiceConnection)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both permissions are asked for with request code 1; the permission itself tells them apart.
        permissions.forEachIndexed { i, permission ->
            val granted = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
            // A missing result counts as denied; permissions other than these two are ignored.
            when (permission) {
                Manifest.permission.RECORD_AUDIO -> viewModel.hasMicPermission.value = granted
                Manifest.permission.CALL_PHONE -> viewModel.hasPhonePermission.value = granted
            }
        }
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * The dialog has only an OK button; the listener decides what happens next.
     */
    private fun askPermission(message: Int, listener: android.content.DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.ok, listener)
            .show()
    }

    /**
     * Sends the text to the coach; false, and the text stays in the field, while the chat server
     * is not reached.
     */
    private fun sendMessage(text: String): Boolean {
        val connection = StartupService.connection
        val coach = ChatUtils.getChatContactUserName(this, Users.Coach)
        // All three are needed to build the coach's address and send; a null or empty coach name
        // blocks the send.
        if (connection == null || !StartupService.isConnected || coach.isNullOrEmpty()) {
            TwinLogger.e(NoConnectivityMessage)
            return false
        }
        coroutineScopeFacade.globalScope.launch(Dispatchers.IO) {
            try {
                // The coach name is escaped before it is joined with the server's domain into a
                // bare address.
                val jid = JidCreate.entityBareFrom("${ChatUtils.escapeJid(coach)}@${connection.xmppServiceDomain}")
                ChatManager.getInstanceFor(connection).chatWith(jid).send(text)
                withContext(Dispatchers.Main) {
                    // Shown with a fresh random id and the Client author, on the main thread, only
                    // after send returns without error.
                    adapter.addToStart(Message(UUID.randomUUID().toString(), text, Users.Client.value, Date()), true)
                }
            } catch (e: Exception) {
                // A failed send is only logged; the input was already cleared because true had
                // been returned.
                TwinLogger.e(e, ChatUiUpdateFailedMessage)
            }
        }
        // True is returned at once, before the send finishes or fails.
        return true
    }
}
