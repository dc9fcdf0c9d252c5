package codec;

import java.net.Socket;

import util.Util;

/** Stands in for an HTTP client's request/response codec: it works over one socket, which cancel closes. */
public class ExchangeCodec {
	public final Socket socket;

	public ExchangeCodec(final Socket socket) {
		this.socket = socket;
	}

	public void cancel() {
		Util.closeQuietly(socket);
	}
}
