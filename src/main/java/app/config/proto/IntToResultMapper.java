/*
 * Converts a wire number to a ResultType. TYPE_UNKNOWN replaces any number for which forNumber
 * returns null.
 */
package app.config.proto;

public final class IntToResultMapper implements Mapper<Integer, ResultType> {
    @Override
    public ResultType apply(Integer number) {
        ResultType type = ResultType.forNumber(number);
        return type == null ? ResultType.TYPE_UNKNOWN : type;
    }
}
