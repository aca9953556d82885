/*
 * A mutable record for one performance log line, filled through chained setters and serialized by
 * MapLogger.logPerformance. Its fields default to 0, an empty message and zero duration.
 */
package map.sdk;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PerformanceLogEntry {
  public int type = 0;
  public String message = "";
  public long duration = 0;

  public PerformanceLogEntry() {
    AppMethodBeat.i(1984685369);
    AppMethodBeat.o(1984685369);
  }

  /**
   * Each setter returns this, so an entry can be built in a single chained expression.
   */
  public PerformanceLogEntry setType(int type) {
    this.type = type;
    return this;
  }

  public PerformanceLogEntry setDuration(long duration) {
    this.duration = duration;
    return this;
  }

  public PerformanceLogEntry setMessage(String message) {
    this.message = message;
    return this;
  }
}
