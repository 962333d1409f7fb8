package unnamed;

final class DataSources {
	final static StringDecoder[] sources = new StringDecoder[] { new ByteSource(StringDecoder.decode("")) {
		@Override
		protected byte[] data() {
						return StringDecoder.decode("");
		}
	}, new ByteSource(StringDecoder.decode("")) {
		@Override
		protected byte[] data() {
			return StringDecoder.decode("");
		}
	}
	};
}
