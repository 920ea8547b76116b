// Stands in for the ntfy server on 127.0.0.1: POST /<topic> stores a message; GET /<t1,t2>/json?since=<2m|id> streams JSON lines.
package ntfy;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.serialization.json.JsonElementKt;

public final class NtfyServer {
   /** A stored message: its id, topic, time in seconds and JSON line. */
   private record Stored(String id, String topic, long time, String json) {
   }

   private final List<Stored> messages = new ArrayList<>();
   private HttpServer server;
   private ExecutorService threads;
   private int port;
   private int refuseCode;
   // Bumped by stop() to end the open streams.
   private int generation;

   /** Listens on an ephemeral port, or on the same port again after stop(), keeping the messages. */
   public synchronized NtfyServer start() throws IOException {
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      port = server.getAddress().getPort();
      threads = Executors.newCachedThreadPool();
      server.setExecutor(threads);
      server.createContext("/", this::handle);
      server.start();
      return this;
   }

   public String url() {
      return "http://127.0.0.1:" + port;
   }

   /** Ends the open streams and stops listening. */
   public void stop() {
      synchronized (this) {
         generation++;
         notifyAll();
      }
      server.stop(0);
      threads.shutdownNow();
   }

   /** Answers the next post with this HTTP code and stores nothing. */
   public synchronized void refuseNext(int code) {
      refuseCode = code;
   }

   /** The JSON line of the last stored message. */
   public synchronized String last() {
      return messages.get(messages.size() - 1).json;
   }

   private static String line(String id, long time, String event, String topic, String message) {
      return "{\"id\":\"" + id + "\",\"time\":" + time + ",\"expires\":" + (time + 43200) + ",\"event\":\"" + event + "\",\"topic\":"
            + JsonElementKt.JsonPrimitive(topic) + (message == null ? "" : ",\"message\":" + JsonElementKt.JsonPrimitive(message)) + "}\n";
   }

   private void handle(HttpExchange exchange) throws IOException {
      String topics = exchange.getRequestURI().getPath().substring(1).split("/")[0];
      String query = String.valueOf(exchange.getRequestURI().getQuery());
      long now = System.currentTimeMillis() / 1000;
      String id = UUID.randomUUID().toString().substring(24);
      if (exchange.getRequestMethod().equals("POST")) {
         String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
         String answer = "{\"error\":\"refused\"}\n";
         int code;
         synchronized (this) {
            code = refuseCode == 0 ? 200 : refuseCode;
            refuseCode = 0;
            if (code == 200) {
               answer = line(id, now, "message", topics, body);
               messages.add(new Stored(id, topics, now, answer));
               notifyAll();
            }
         }
         byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
         exchange.sendResponseHeaders(code, bytes.length);
         exchange.getResponseBody().write(bytes);
         exchange.close();
         return;
      }
      List<String> wanted = Arrays.asList(topics.split(","));
      String since = query.startsWith("since=") ? query.substring(6) : "all";
      int next = 0;
      int streamGeneration;
      synchronized (this) {
         streamGeneration = generation;
         // "<n>m" starts at the first message of the last n minutes; an id starts after that message.
         for (int i = 0; i < messages.size(); i++) {
            Stored stored = messages.get(i);
            if (since.matches("\\d+m") ? stored.time < now - 60 * Long.parseLong(since.replace("m", "")) : stored.id.equals(since)) {
               next = i + 1;
            }
         }
      }
      exchange.sendResponseHeaders(200, 0);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(line(id, now, "open", topics, null).getBytes(StandardCharsets.UTF_8));
         out.flush();
         while (true) {
            StringBuilder lines = new StringBuilder();
            synchronized (this) {
               while (next == messages.size() && streamGeneration == generation) {
                  wait();
               }
               if (streamGeneration != generation) {
                  return;
               }
               for (; next < messages.size(); next++) {
                  if (wanted.contains(messages.get(next).topic)) {
                     lines.append(messages.get(next).json);
                  }
               }
            }
            out.write(lines.toString().getBytes(StandardCharsets.UTF_8));
            out.flush();
         }
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }
}
