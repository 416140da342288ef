/*
 * Runs a client-server handshake over iterative streams carrying compact-encoded data. The client
 * overload sends protocol version 5, the three MarshallerParams strings and a trailing 0, ends
 * that message with out.next(), then reads a session id from the next incoming message. The server
 * overload waits for the client message, or polls for it when lock is false, rebuilds the params
 * from it and, for version 5 only, replies with its session id.
 */
package com.fenvetro.mobtr.api;

import java.io.IOException;

/**
 * Client-Server handshake protocol.
 */
public class SocketProtocol {

	public static class ClientInfo {
		public MarshallerParams mparams;

		public ClientInfo(MarshallerParams mparams) {
			this.mparams = mparams;
		}

		@Override
		public String toString() {
			return "ClientInfo[" + "mparams:" + mparams + "]";
		}
	}

	public static class ServerInfo {
		public String sessionId;

		public ServerInfo(String sessionId) {
			this.sessionId = sessionId;
		}

		@Override
		public String toString() {
			return "ServerInfo[" + "sessionId:" + sessionId + "]";
		}
	}

	public static ClientInfo handshake(ServerInfo serverInfo, IterativeInputStream inp, IterativeOutputStream out, boolean lock) throws IOException {
		// With lock false, tryNext returning false means no client message is ready, so null is
		// returned instead of blocking.
		if (lock)
			inp.next();
		else if (!inp.tryNext())
			return null;
		ClientInfo clientInfo = new ClientInfo(new MarshallerParams());
		CompactInputStream in = new CompactInputStream(inp);
		int protocol_version = in.readCompactInt();
		if (protocol_version < 3)
			throw new IOException("unsupported protocol version = " + protocol_version);
		clientInfo.mparams.setSerialization(in.readString());
		clientInfo.mparams.setEncryption(in.readString());
		clientInfo.mparams.setKey(in.readString());
		if (protocol_version >= 4)
			in.readCompactInt();
		// Versions 3 to 5 pass; a version above 5 is rejected only after the three strings have
		// been read.
		if (protocol_version > 5)
			throw new IOException("unsupported protocol version = " + protocol_version);
		if (protocol_version >= 5) {
			CompactOutputStream cos = new CompactOutputStream(out);
			cos.writeString(serverInfo.sessionId);
			out.next();
		}
		return clientInfo;
	}

	public static ServerInfo handshake(ClientInfo clientInfo, IterativeInputStream inp, IterativeOutputStream out) throws IOException {

		int protocol_version = 5;

		CompactOutputStream cos = new CompactOutputStream(out);
		cos.writeCompactInt(protocol_version);
		cos.writeString(clientInfo.mparams.getSerialization());
		cos.writeString(clientInfo.mparams.getEncryption());
		cos.writeString(clientInfo.mparams.getKey());
		cos.writeCompactInt(0);
		out.next();

		inp.next();
		CompactInputStream in = new CompactInputStream(inp);
		return new ServerInfo(in.readString());
	}
}
