package unnamed;

import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

/**
 * Reads an InputStream into a parsed response together with the given JSONObject and factory.
 */
public final class JsonStreamMapper implements ResponseMapper {

    public final JSONObject json;
    public final ResponseFactory factory;

    public JsonStreamMapper(JSONObject json, ResponseFactory mapper) {
        this.json = json;
        this.factory = mapper;
    }

    @Override
    public Object apply(Object inputStream) throws ResponseParseException {
        // The argument must be an InputStream, else the cast throws ClassCastException. The reader
        // decodes with the platform default charset.
        return new ParsedResponse(ReaderUtils.read(new InputStreamReader((InputStream) inputStream)), json, factory);
    }
}
