/*
 * Immutable value recording whether an unmetered network is required and which network types are
 * allowed. Equality reads the other side through the AbstractDownloadConstraints accessors, so it
 * matches any implementation with the same two values, and hashCode mixes both fields.
 */
package app.config.proto;

public final class DownloadConstraints extends AbstractDownloadConstraints {
  public final boolean requireUnmeteredNetwork;
  public final ImmutableSet<NetworkType> requiredNetworkTypes;

	@Override
  public final boolean requireUnmeteredNetwork() {
    return this.requireUnmeteredNetwork;
  }

	@Override
  public final ImmutableSet<NetworkType> requiredNetworkTypes() {
    return this.requiredNetworkTypes;
  }

	@Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof AbstractDownloadConstraints) {
      AbstractDownloadConstraints other = (AbstractDownloadConstraints) obj;
      if (this.requireUnmeteredNetwork == other.requireUnmeteredNetwork() && this.requiredNetworkTypes.equals(other.requiredNetworkTypes())) {
        return true;
      }
    }
    return false;
  }

	@Override
  public final int hashCode() {
    // Uses Boolean's hash values, 1231 for true and 1237 for false. The result is XORed with
    // 1000003 and multiplied by it before the set hash is mixed in, which keeps hashCode
    // consistent with equals.
    return (((this.requireUnmeteredNetwork ? 1231 : 1237) ^ 1000003) * 1000003) ^ this.requiredNetworkTypes.hashCode();
  }

	@Override
	public final String toString() {
		boolean z = this.requireUnmeteredNetwork;
		String typesText = String.valueOf(this.requiredNetworkTypes);
		// 73 is the 68 characters of fixed text plus 5 for the longest boolean text, "false".
		StringBuilder sb = new StringBuilder(typesText.length() + 73);
		sb.append("DownloadConstraints{requireUnmeteredNetwork=");
		sb.append(z);
		sb.append(", requiredNetworkTypes=");
		sb.append(typesText);
		sb.append("}");
		return sb.toString();
	}

  /**
   * The set is stored as given and must be non-null, because equals, hashCode and toString all use
   * it.
   */
  public DownloadConstraints(boolean z, ImmutableSet networkTypes) {
    this.requireUnmeteredNetwork = z;
    this.requiredNetworkTypes = networkTypes;
  }
}
