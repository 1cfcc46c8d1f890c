/*
 * Holds a log level and whether logging stays on in release builds; the no-argument constructor
 * picks level 3 with release logging off.
 */
package app.config2;

public class LogConfig {

    public int level;
    public boolean isEnabledForReleaseBuild;

    public LogConfig(){
        this.level = 3;
        isEnabledForReleaseBuild = false;
    }

    public LogConfig(int level, boolean isEnabledForReleaseBuild) {
        this.level = level;
        this.isEnabledForReleaseBuild = isEnabledForReleaseBuild;
    }

    @Override
    public String toString() {
        // The enabled field is left out of this text.
        return "(" +
                "level=" + level +
                ", isEnabledForReleaseBuild=" + isEnabledForReleaseBuild +
                ')';
    }

    /** Whether SDK logs are printed at all. */
    public boolean enabled;
}
