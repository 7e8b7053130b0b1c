/*
 * Abstract base that joins BaseService with the RemoteService contract; DEFAULT_FLAGS is zero.
 */
package app.codec;

public abstract class AbstractRemoteService extends BaseService implements RemoteService {
  public static final int DEFAULT_FLAGS = 0;
}
