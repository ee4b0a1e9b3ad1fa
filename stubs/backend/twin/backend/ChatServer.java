/*
 * Stand-in for the chat server that the app's chat (Smack, com.brabenex.util.ChatUtils) logs in to, which
 * can't be had here: a small XMPP server (RFC 6120, 6121) on 127.0.0.1 at the port it is given, run by
 * TwinBackend. It does what the client needs: the stream and its features, STARTTLS with a key made
 * when it starts (its certificate is written to a trust store for the caller to trust), SASL PLAIN
 * checked against the members' chat user names and passwords, resource binding, the session, an empty
 * roster, and <message> stanzas relayed to the connected sessions of their addressee. Every message is
 * kept by TwinBackend in the member's "chat" list.
 */
package twin.backend;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

final class ChatServer {

    private static final char[] STORE_PASSWORD = "twin-chat".toCharArray();
    private static final Pattern TO = Pattern.compile("\\sto=['\"]([^'\"]*)['\"]");

    private final TwinBackend backend;
    private final ServerSocket server;
    private final KeyManager[] keyManagers;
    private final Map<String, List<Session>> online = new ConcurrentHashMap<>();
    /** The trust store (PKCS12, password "twin-chat") that holds the server's certificate. */
    final Path trustStore;

    ChatServer(TwinBackend backend, int port) throws IOException {
        this.backend = backend;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        try {
            Path dir = Files.createTempDirectory("twin-chat");
            Path keys = dir.resolve("chat-key.p12");
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "chat", "-keyalg", "EC", "-dname", "CN=" + loopback.getHostAddress(),
                    "-ext", "SAN=ip:" + loopback.getHostAddress() + ",dns:" + loopback.getHostName(), "-validity", "2",
                    "-keystore", keys.toString(), "-storetype", "PKCS12", "-storepass", new String(STORE_PASSWORD))
                    .redirectErrorStream(true).start();
            String out = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + out);
            KeyStore key = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keys)) {
                key.load(in, STORE_PASSWORD);
            }
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(key, STORE_PASSWORD);
            keyManagers = managers.getKeyManagers();
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("chat", key.getCertificate("chat"));
            trustStore = dir.resolve("chat-trust.p12");
            try (OutputStream file = Files.newOutputStream(trustStore)) {
                trust.store(file, STORE_PASSWORD);
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Can't make the chat server's key", e);
        }
        server = new ServerSocket(port, 50, loopback);
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Thread session = new Thread(new Session(server.accept()), "chat-session");
                    session.setDaemon(true);
                    session.start();
                } catch (IOException e) {
                    // closed
                }
            }
        }, "chat-server");
        accept.setDaemon(true);
        accept.start();
    }

    private SSLContext tls() throws IOException {
        try {
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers, null, null);
            return tls;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() {
        try {
            server.close();
        } catch (IOException e) {
            // already closed
        }
    }

    /** Hands a message from a user's resource to every connected session of the user [to] (chat user names). */
    void deliver(String from, String resource, String to, String body) {
        List<Session> sessions = online.getOrDefault(to, List.of());
        for (Session session : sessions) {
            session.send("<message type='chat' id='" + UUID.randomUUID() + "' from='" + escape(from + "@" + session.domain + "/" + resource)
                    + "' to='" + escape(session.jid) + "'><body>" + escape(body) + "</body></message>");
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("'", "&apos;").replace("\"", "&quot;");
    }

    /** One client connection: its stream, read one top-level element at a time. */
    private final class Session implements Runnable {
        Socket socket;
        InputStream in;
        OutputStream out;
        boolean secure;
        String domain;
        String user;
        String jid;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            in = socket.getInputStream();
            out = socket.getOutputStream();
        }

        @Override
        public void run() {
            try {
                while (true) {
                    String next = next();
                    if (next.startsWith("<stream:stream")) {
                        open(next);
                    } else if (next.startsWith("</stream:stream")) {
                        send("</stream:stream>");
                        return;
                    } else {
                        handle(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                .parse(new InputSource(new StringReader(next))).getDocumentElement());
                    }
                }
            } catch (Throwable e) {
                // The client left, or its stream broke: the session ends.
            } finally {
                if (user != null) online.getOrDefault(user, new CopyOnWriteArrayList<>()).remove(this);
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }

        /** The next stream header, stream end or whole stanza, as sent. */
        private String next() throws IOException {
            ByteArrayOutputStream stanza = new ByteArrayOutputStream();
            int depth = 0;
            while (true) {
                int b = read();
                if (b != '<') {
                    if (depth > 0) stanza.write(b);
                    continue;
                }
                ByteArrayOutputStream tag = new ByteArrayOutputStream();
                int quote = 0;
                do {
                    tag.write(b);
                    if (quote != 0) {
                        if (b == quote) quote = 0;
                    } else if (b == '\'' || b == '"') {
                        quote = b;
                    } else if (b == '>') {
                        break;
                    }
                    b = read();
                } while (true);
                String text = tag.toString(StandardCharsets.UTF_8);
                if (text.startsWith("<?")) continue;
                if (text.startsWith("<stream:stream") || text.startsWith("</stream:stream")) return text;
                stanza.writeBytes(tag.toByteArray());
                if (text.startsWith("</")) depth--;
                else if (!text.endsWith("/>")) depth++;
                if (depth == 0) return stanza.toString(StandardCharsets.UTF_8);
            }
        }

        private int read() throws IOException {
            int b = in.read();
            if (b < 0) throw new EOFException();
            return b;
        }

        synchronized void send(String xml) {
            try {
                out.write(xml.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                // The session is closing.
            }
        }

        /** A stream opens (at the start, after TLS and after SASL): the header and what may come next. */
        private void open(String header) {
            Matcher to = TO.matcher(header);
            domain = to.find() ? to.group(1) : socket.getLocalAddress().getHostAddress();
            String features;
            if (!secure) {
                features = "<starttls xmlns='urn:ietf:params:xml:ns:xmpp-tls'><required/></starttls>";
            } else if (user == null) {
                features = "<mechanisms xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><mechanism>PLAIN</mechanism></mechanisms>";
            } else {
                features = "<bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'/>"
                        + "<session xmlns='urn:ietf:params:xml:ns:xmpp-session'><optional/></session>";
            }
            send("<?xml version='1.0'?><stream:stream xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'"
                    + " id='" + UUID.randomUUID() + "' from='" + escape(domain) + "' version='1.0' xml:lang='en'>"
                    + "<stream:features>" + features + "</stream:features>");
        }

        private void handle(Element stanza) throws IOException {
            switch (stanza.getTagName()) {
                case "starttls" -> {
                    send("<proceed xmlns='urn:ietf:params:xml:ns:xmpp-tls'/>");
                    // The TLS provider is the one the JVM has first when a client asks (in a test, the one the app uses).
                    SSLSocket ssl = (SSLSocket) tls().getSocketFactory().createSocket(socket, null, socket.getPort(), true);
                    ssl.setUseClientMode(false);
                    ssl.startHandshake();
                    socket = ssl;
                    in = ssl.getInputStream();
                    out = ssl.getOutputStream();
                    secure = true;
                }
                case "auth" -> {
                    String[] plain = "PLAIN".equals(stanza.getAttribute("mechanism")) && secure
                            ? new String(Base64.getDecoder().decode(stanza.getTextContent().trim()), StandardCharsets.UTF_8).split("\0", -1)
                            : new String[0];
                    // The authorization identity in plain[0] is never checked or used, whereas RFC
                    // 4616 has the server act as a given authzid; the session always becomes the
                    // authenticating chat user name.
                    if (plain.length == 3 && backend.chatLogin(plain[1], plain[2])) {
                        user = plain[1];
                        send("<success xmlns='urn:ietf:params:xml:ns:xmpp-sasl'/>");
                    } else {
                        send("<failure xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><not-authorized/></failure>");
                    }
                }
                case "iq" -> iq(stanza);
                case "message" -> {
                    String to = stanza.getAttribute("to");
                    // A message sent before a resource is bound is dropped without any reply.
                    if (jid == null || to.isEmpty()) return;
                    // Only the local part before '@' picks the addressee, so a message to a full
                    // JID reaches every session of that user, not only the named resource as RFC
                    // 6121 routes it.
                    String addressee = to.substring(0, Math.max(0, to.indexOf('@')));
                    String body = stanza.getElementsByTagName("body").getLength() > 0
                            ? stanza.getElementsByTagName("body").item(0).getTextContent() : "";
                    if (!addressee.isEmpty() && !body.isEmpty()) backend.chatMessage(user, jid.substring(jid.indexOf('/') + 1), addressee, body);
                }
                // Presence is neither stored nor broadcast to other users, unlike an RFC 6121
                // server, so no session learns that another came online.
                default -> {
                    // Presence and anything else the client may send needs no answer here.
                }
            }
        }

        private void iq(Element iq) {
            String id = escape(iq.getAttribute("id"));
            String type = iq.getAttribute("type");
            Element query = iq.getFirstChild() instanceof Element child ? child : null;
            String ns = query == null ? "" : query.getAttribute("xmlns");
            // IQs on a stream not yet authenticated, and IQs of type result or error, get no reply
            // at all; RFC 6120 defines a not-authorized stream error for stanzas sent before
            // authentication.
            if (user == null || !(type.equals("get") || type.equals("set"))) return;
            if (ns.equals("urn:ietf:params:xml:ns:xmpp-bind") && jid == null) {
                String resource = query.getElementsByTagName("resource").getLength() > 0
                        ? query.getElementsByTagName("resource").item(0).getTextContent().trim() : "";
                jid = user + "@" + domain + "/" + (resource.isEmpty() ? UUID.randomUUID() : resource);
                online.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>()).add(this);
                send("<iq type='result' id='" + id + "'><bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'><jid>"
                        + escape(jid) + "</jid></bind></iq>");
            } else if (ns.equals("urn:ietf:params:xml:ns:xmpp-session")) {
                send("<iq type='result' id='" + id + "'/>");
            } else if (ns.equals("jabber:iq:roster") && type.equals("get")) {
                send("<iq type='result' id='" + id + "' to='" + escape(jid) + "'><query xmlns='jabber:iq:roster'/></iq>");
            } else {
                send("<iq type='error' id='" + id + "'><error type='cancel'>"
                        + "<service-unavailable xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></iq>");
            }
        }
    }
}
