package unnamed;

final class DataSources {
	final static ByteEntry[] sources = new ByteEntry[] { new LoadableByteEntry(ByteEntry.toBytes("")) {
		@Override
		protected byte[] load() {
						return ByteEntry.toBytes("");
		}
	}, new LoadableByteEntry(ByteEntry.toBytes("")) {
		@Override
		protected byte[] load() {
			return ByteEntry.toBytes("");
		}
	}
	};
}
