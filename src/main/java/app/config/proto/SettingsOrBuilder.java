/*
 * Read accessors shared by a settings message and its builder: several ints and flags, a float,
 * and the setting kind.
 */
package app.config.proto;

public interface SettingsOrBuilder {
	int firstValue();

	int secondValue();

	int thirdValue();

	int fourthValue();

	SettingKind kind();

	boolean firstFlag();

	boolean secondFlag();

	boolean thirdFlag();

	boolean fourthFlag();

	boolean fifthFlag();

	boolean sixthFlag();

	float floatValue();

	int fifthValue();
}
