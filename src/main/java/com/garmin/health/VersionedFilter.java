/*
 * Picks a MessageFilter by protocol version once, in the constructor: V1_0 uses
 * DefaultMessageFilter and any other version gets none. With no filter, both accept methods let
 * every description and message through.
 */
package com.garmin.health;

/**
 * Filter that delegates to a specific filter based on version
 *
 */
/* package */ class VersionedFilter implements MessageFilter {

  private MessageFilter delegate;

  /* package */ VersionedFilter(CommonConstants.Version version) {
    switch (version) {
      case V1_0:
        delegate = new DefaultMessageFilter();
        break;
      default:
        delegate = null;
        break;
    }
  }

  @Override
  public boolean accept(MessageDescription description) {
    if (delegate == null) {
      return true;
    }

    return delegate.accept(description);
  }

  @Override
  public boolean accept(ProtocolMessage message) {
    if (delegate == null) {
      return true;
    }

    return delegate.accept(message);
  }
}
