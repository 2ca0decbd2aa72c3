/*
 * Thread factory that gives every new thread the same fixed name and daemon setting; threads are
 * created but not started.
 */
package unnamed;

import java.util.TimeZone;
import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

public final class NamedThreadFactory implements ThreadFactory {
   public final String name;
   public final boolean daemon;

   public NamedThreadFactory(String name, boolean daemon) {
      this.name = name;
      this.daemon = daemon;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      TimeZone timeZone = Util.UTC;
      Thread result = new Thread(runnable, this.name);
      // Daemon threads do not keep the JVM alive, so true lets the process exit while tasks are
      // still pending.
      result.setDaemon(this.daemon);
      return result;
   }
}
