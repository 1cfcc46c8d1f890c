package app.config.proto;

public final class IntToResultMapper implements Mapper<Integer, ResultType> {
}
