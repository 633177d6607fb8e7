/*
 * Reacts to a living entity being attacked. When the attacker's m_21205_ stack is Items.f_42688_
 * and the target is a Pig, the pig gets a mob effect and a firework launch sound plays. A chain of
 * delayed tasks then leaves a particle trail, and after a delay of 35 m_146870_ is called on the
 * pig, followed by a burst of five particle types, a blast sound and a pig death sound. The
 * m_21206_ stack picks the extra outcome: Blocks.f_50077_ there queues an explosion with the same
 * delay, and anything else drops an Items.f_42486_ stack and an experience orb. The event handler
 * only gathers the level, position and both entities for the private execute, and every delayed
 * task goes through PigsWithFireworksMod.queueServerWork and reads the pig's position when it
 * runs.
 */
package net.mcreator.pigswithfireworks.procedures;

import javax.annotation.Nullable;

import net.mcreator.pigswithfireworks.PigsWithFireworksMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class FlyingPigProcedure {
	/**
	 * Runs for each LivingAttackEvent. The null checks keep a missing event or target from
	 * reaching execute, and the attacker comes from the damage source's m_7639_, which execute
	 * rejects when it is null.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers without an event. It passes null as the event, which the private
	 * overload accepts because it never reads that parameter.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Holds all of the logic. x, y and z are the target's position at attack time and feed only
	 * the launch sound; every queued task reads the entity's position afresh, so later effects
	 * follow the pig as it moves.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// An attack with no attacking entity, or a call with no target, does nothing.
		if (entity == null || sourceentity == null)
			return;
		// A non-living attacker yields ItemStack.f_41583_, whose item is compared instead, so in
		// practice only a LivingEntity passes this check. The target must also be a Pig, otherwise
		// the method ends here.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42688_) && entity instanceof Pig) {
			// An offhand block makes the pig explode instead of dropping loot
			if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50077_.m_5456_())) {
				// Only players pay for the explosion: m_36022_ with a predicate matching
				// Blocks.f_50077_ and a count of 1 takes one from the inventory, and other living
				// attackers keep their stack.
				if (sourceentity instanceof Player _player)
					_player.m_150109_().m_36022_(stack -> new ItemStack(Blocks.f_50077_).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
				// The explosion waits the same 35 as the finale task below, so it is placed where
				// the pig is when the task runs. It uses strength 4 with the TNT interaction, and
				// only when m_5776_ is false.
				PigsWithFireworksMod.queueServerWork(35, () -> {
					if (world instanceof Level _level && !_level.m_5776_()) {
						_level.m_254849_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 4, Level.ExplosionInteraction.TNT);
					}
				});
			} else {
				// Without the block, the pig yields one Items.f_42486_ item and an experience orb
				// worth 2 at its position when the task runs. Both spawns require a ServerLevel,
				// so nothing spawns on any other level type.
				PigsWithFireworksMod.queueServerWork(35, () -> {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_42486_));
						// m_32010_(10) is applied to the item before it is added to the level.
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 2));
					}
				});
			}
			// Runs in both branches, so a player who triggers the explosion loses two items: the
			// block taken above and one Items.f_42688_ here.
			if (sourceentity instanceof Player _player)
				_player.m_150109_().m_36022_(stack -> new ItemStack(Items.f_42688_).m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
			// Applies MobEffects.f_19620_ for 30 ticks at amplifier 20, with the ambient and
			// visible flags both false, and only where the pig's level is not the m_5776_ side.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 30, 20, false, false));
			// On the side where m_5776_ is false, m_5594_ with a null player plays the launch
			// sound; otherwise m_7785_ plays it locally. Volume and pitch are both 1, and the name
			// carries no namespace, so ResourceLocation reads it as minecraft.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.NEUTRAL, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
				}
			}
			// Particle trail every 2 ticks while the pig rises
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
			// Each task queues the next only when it runs, so the delays add up. The burst above
			// is sent at once and 18 nested tasks follow at 2 each, giving 19 bursts, the last one
			// 36 after the attack, one past the 35 used by the finale task.
			PigsWithFireworksMod.queueServerWork(2, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
				PigsWithFireworksMod.queueServerWork(2, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
					PigsWithFireworksMod.queueServerWork(2, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
						PigsWithFireworksMod.queueServerWork(2, () -> {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
							PigsWithFireworksMod.queueServerWork(2, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
								PigsWithFireworksMod.queueServerWork(2, () -> {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
									PigsWithFireworksMod.queueServerWork(2, () -> {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
										PigsWithFireworksMod.queueServerWork(2, () -> {
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
											PigsWithFireworksMod.queueServerWork(2, () -> {
												if (world instanceof ServerLevel _level)
													_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
												PigsWithFireworksMod.queueServerWork(2, () -> {
													if (world instanceof ServerLevel _level)
														_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
													PigsWithFireworksMod.queueServerWork(2, () -> {
														if (world instanceof ServerLevel _level)
															_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
														PigsWithFireworksMod.queueServerWork(2, () -> {
															if (world instanceof ServerLevel _level)
																_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
															PigsWithFireworksMod.queueServerWork(2, () -> {
																if (world instanceof ServerLevel _level)
																	_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
																PigsWithFireworksMod.queueServerWork(2, () -> {
																	if (world instanceof ServerLevel _level)
																		_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
																	PigsWithFireworksMod.queueServerWork(2, () -> {
																		if (world instanceof ServerLevel _level)
																			_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
																		PigsWithFireworksMod.queueServerWork(2, () -> {
																			if (world instanceof ServerLevel _level)
																				_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
																			PigsWithFireworksMod.queueServerWork(2, () -> {
																				if (world instanceof ServerLevel _level)
																					_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
																				// Innermost link of the chain; it queues nothing
																				// further, which ends the trail.
																				PigsWithFireworksMod.queueServerWork(2, () -> {
																					if (world instanceof ServerLevel _level)
																						_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 2, 0, 0, 0, 0);
																				});
																			});
																		});
																	});
																});
															});
														});
													});
												});
											});
										});
									});
								});
							});
						});
					});
				});
			});
			// This finale shares the delay of 35 with the explosion or loot task queued earlier,
			// so a change to one delay should be matched in the other.
			PigsWithFireworksMod.queueServerWork(35, () -> {
				// m_146870_ is called only where the pig's own level is not the m_5776_ side. The
				// position reads that follow still supply the particle and sound calls below.
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				// Each of the five types is sent with the integer argument 50, zero offsets and
				// 0.3 as the last argument, against 2 and 0 for every trail burst.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 50, 0, 0, 0, 0.3);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 50, 0, 0, 0, 0.3);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 50, 0, 0, 0, 0.3);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 50, 0, 0, 0, 0.3);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 50, 0, 0, 0, 0.3);
				// The large blast plays at volume 5 and the pig death at volume 3, both at pitch
				// 1. Both use the pig's position when this task runs, not the attack-time x, y and
				// z used for the launch sound.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.large_blast")), SoundSource.NEUTRAL, (float) 5, (float) 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.large_blast")), SoundSource.NEUTRAL, (float) 5, (float) 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.death")), SoundSource.NEUTRAL, (float) 3, (float) 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.death")), SoundSource.NEUTRAL, (float) 3, (float) 1, false);
					}
				}
			});
		}
	}
}
