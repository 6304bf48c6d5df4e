package oicq.wlogin_sdk.codec;

import com.tencent.ysdk.framework.hotfix.impl.Fix;

public class ByteCipher extends CipherBase {
    public ByteCipher() {
        this.type = 403;
        Class<Fix> fixClass = Fix.class;
    }

    // Wraps the given bytes (empty if null) under this block's type.
    public byte[] encode(byte[] data) {
        // A null input is encoded as a zero-length payload, so callers always get a framed block
        // back.
        if (data == null) {
            data = new byte[0];
        }
        // Type, then data, then finishWrite, in that order.
        writeType(this.type);
        writeData(data, data.length);
        finishWrite();
        return getBytes();
    }
}
